/*
 * Binds a bottom sheet layout whose LinearLayout root holds two text entries, the delete-photo and
 * view-photo menu items. Both inflate overloads end in bind, which looks up the delete entry first
 * and then the view entry, and throws naming the first one absent, so a built instance always has
 * both fields set.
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

public final class ButtomSheetLayoutActionPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuBottomSheetDeletePhoto;

  @NonNull
  public final TextView menuBottomSheetViewPhoto;

  private ButtomSheetLayoutActionPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuBottomSheetDeletePhoto, @NonNull TextView menuBottomSheetViewPhoto) {
    this.rootView = rootView;
    this.menuBottomSheetDeletePhoto = menuBottomSheetDeletePhoto;
    this.menuBottomSheetViewPhoto = menuBottomSheetViewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomSheetLayoutActionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomSheetLayoutActionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind casts;
    // attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.buttom_sheet_layout_action_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomSheetLayoutActionPhotoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to that view; if only the view-photo entry is
    // absent, the delete entry was found and the message names menu_bottom_sheet_view_photo.
    missingId: {
      id = R.id.menu_bottom_sheet_delete_photo;
      TextView menuBottomSheetDeletePhoto = rootView.findViewById(id);
      if (menuBottomSheetDeletePhoto == null) {
        break missingId;
      }

      id = R.id.menu_bottom_sheet_view_photo;
      TextView menuBottomSheetViewPhoto = rootView.findViewById(id);
      if (menuBottomSheetViewPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both entries were
      // found.
      return new ButtomSheetLayoutActionPhotoBinding((LinearLayout) rootView,
          menuBottomSheetDeletePhoto, menuBottomSheetViewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
