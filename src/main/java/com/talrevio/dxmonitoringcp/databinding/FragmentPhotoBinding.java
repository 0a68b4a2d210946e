/*
 * Binds the photo layout: a RelativeLayout root holding an add-image floating button, two
 * RecyclerViews, a swipe-refresh container and two text views. inflate builds the tree from
 * R.layout.fragment_photo and hands the root to bind, which checks each child id in order. When
 * all are found, bind builds the object; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FloatingActionButton ftAddImage;

  /**
   * The public rootView is the root cast to RelativeLayout, so changing it changes the object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final RecyclerView rvSignImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPhotoEmpty;

  @NonNull
  public final TextView tvSignEmpty;

  private FragmentPhotoBinding(@NonNull RelativeLayout rootView_,
      @NonNull FloatingActionButton ftAddImage, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvImageList, @NonNull RecyclerView rvSignImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvPhotoEmpty,
      @NonNull TextView tvSignEmpty) {
    this.rootView_ = rootView_;
    this.ftAddImage = ftAddImage;
    this.rootView = rootView;
    this.rvImageList = rvImageList;
    this.rvSignImage = rvSignImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPhotoEmpty = tvPhotoEmpty;
    this.tvSignEmpty = tvSignEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView below; a null parent with attachToParent
    // true fails at that call.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ftAddImage;
      FloatingActionButton ftAddImage = rootView.findViewById(id);
      if (ftAddImage == null) {
        break missingId;
      }

      // The root is cast after the first lookup. A root of another type passes the ftAddImage
      // check and then fails here with a ClassCastException, before any later id is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvImageList;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.rv_sign_image;
      RecyclerView rvSignImage = rootView.findViewById(id);
      if (rvSignImage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_photo_empty;
      TextView tvPhotoEmpty = rootView.findViewById(id);
      if (tvPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sign_empty;
      TextView tvSignEmpty = rootView.findViewById(id);
      if (tvSignEmpty == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, so the binding's private root and its public
      // rootView field both end up pointing to the root view.
      return new FragmentPhotoBinding((RelativeLayout) rootView, ftAddImage, rootLayout, rvImageList,
          rvSignImage, swipeRefreshLayout, tvPhotoEmpty, tvSignEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
