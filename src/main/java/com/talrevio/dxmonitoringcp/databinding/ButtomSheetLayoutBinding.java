/*
 * Binds a bottom sheet layout whose LinearLayout root holds two text entries, the photo album and
 * photo camera menu items. The inflate overloads create the tree and pass it to bind, which
 * resolves the album entry before the camera entry and throws naming the first one it cannot find.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class ButtomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuBottomSheetPhotoAlbum;

  @NonNull
  public final TextView menuBottomSheetPhotoCamera;

  private ButtomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuBottomSheetPhotoAlbum, @NonNull TextView menuBottomSheetPhotoCamera) {
    this.rootView = rootView;
    this.menuBottomSheetPhotoAlbum = menuBottomSheetPhotoAlbum;
    this.menuBottomSheetPhotoCamera = menuBottomSheetPhotoCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params, so it must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.buttom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomSheetLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported: if both entries are absent, only
    // menu_bottom_sheet_photo_album appears in the message.
    missingId: {
      id = R.id.menu_bottom_sheet_photo_album;
      TextView menuBottomSheetPhotoAlbum = rootView.findViewById(id);
      if (menuBottomSheetPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.menu_bottom_sheet_photo_camera;
      TextView menuBottomSheetPhotoCamera = rootView.findViewById(id);
      if (menuBottomSheetPhotoCamera == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ButtomSheetLayoutBinding((LinearLayout) rootView, menuBottomSheetPhotoAlbum,
          menuBottomSheetPhotoCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
