/*
 * Binds the holder_cn_view layout, a LinearLayout with three text views, to typed fields. inflate
 * builds and optionally attaches the tree, then bind looks up textDescription, textItemAmount and
 * textItemCode in that order and throws for the first one missing. It needs the same three ids as
 * HolderCnBinding but no delete button, so a layout without that button still binds here.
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

public final class HolderCnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textItemAmount;

  @NonNull
  public final TextView textItemCode;

  /**
   * Private; fields are set once from views bind has already checked for null.
   */
  private HolderCnViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textDescription,
      @NonNull TextView textItemAmount, @NonNull TextView textItemCode) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textItemAmount = textItemAmount;
    this.textItemCode = textItemCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true, a null parent makes
    // the following addView fail.
    View root = inflater.inflate(R.layout.holder_cn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCnViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Looked up first, so if every child is absent the exception names textDescription.
      id = R.id.textDescription;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textItemAmount;
      TextView textItemAmount = rootView.findViewById(id);
      if (textItemAmount == null) {
        break missingId;
      }

      id = R.id.textItemCode;
      TextView textItemCode = rootView.findViewById(id);
      if (textItemCode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a LinearLayout.
      return new HolderCnViewBinding((LinearLayout) rootView, textDescription, textItemAmount,
          textItemCode);
    }
    // Reached only through a break, with id set to the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
