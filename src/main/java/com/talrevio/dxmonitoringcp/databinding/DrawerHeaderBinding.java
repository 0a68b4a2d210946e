/*
 * Binds the drawer header layout, giving typed access to four text views under a LinearLayout
 * root: a label and a value for the location code, and a label and a value for the location name.
 * The inflate overloads build the tree and pass it to bind, which resolves all four ids in order
 * and throws naming the first one missing, so a built instance never holds a null field.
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

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelLocationCode;

  @NonNull
  public final TextView tvLabelLocationName;

  @NonNull
  public final TextView tvLocationCode;

  @NonNull
  public final TextView tvLocationName;

  /**
   * All four views share the TextView type, so swapping two arguments would still compile while
   * pointing label fields at value views; only bind calls this, in matching order.
   */
  private DrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelLocationCode, @NonNull TextView tvLabelLocationName,
      @NonNull TextView tvLocationCode, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.tvLabelLocationCode = tvLabelLocationCode;
    this.tvLabelLocationName = tvLabelLocationName;
    this.tvLocationCode = tvLocationCode;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the header detached and without container layout params; the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; attaching through addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Both labels are looked up before both values, so if a label and a value are both missing,
    // the label's id is the one reported.
    missingId: {
      id = R.id.tv_label_location_code;
      TextView tvLabelLocationCode = rootView.findViewById(id);
      if (tvLabelLocationCode == null) {
        break missingId;
      }

      id = R.id.tv_label_location_name;
      TextView tvLabelLocationName = rootView.findViewById(id);
      if (tvLabelLocationName == null) {
        break missingId;
      }

      id = R.id.tv_location_code;
      TextView tvLocationCode = rootView.findViewById(id);
      if (tvLocationCode == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DrawerHeaderBinding((LinearLayout) rootView, tvLabelLocationCode,
          tvLabelLocationName, tvLocationCode, tvLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
