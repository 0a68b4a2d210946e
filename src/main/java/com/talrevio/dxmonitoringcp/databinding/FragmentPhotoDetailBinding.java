/*
 * Binds the photo-detail layout, a FrameLayout root holding a delete button and an image view.
 * inflate builds the tree and passes it to bind, which requires both child ids and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class FragmentPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonDeleteImage;

  @NonNull
  public final ImageView image;

  private FragmentPhotoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonDeleteImage, @NonNull ImageView image) {
    this.rootView = rootView;
    this.buttonDeleteImage = buttonDeleteImage;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked first, so if both children are missing, the error names
      // button_delete_image.
      id = R.id.button_delete_image;
      Button buttonDeleteImage = rootView.findViewById(id);
      if (buttonDeleteImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; a different root type
      // causes a ClassCastException rather than the missing-id message.
      return new FragmentPhotoDetailBinding((FrameLayout) rootView, buttonDeleteImage, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
