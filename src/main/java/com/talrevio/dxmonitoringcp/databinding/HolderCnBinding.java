/*
 * Binds the holder_cn layout, a LinearLayout holding a delete button and three text views, to
 * typed fields. inflate builds the tree and optionally attaches it, then bind checks the four
 * children in a fixed order and throws for the first one absent, naming it. It shares the
 * textDescription, textItemAmount and textItemCode ids with HolderCnViewBinding; this binding
 * differs by also requiring buttonDelete.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class HolderCnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textItemAmount;

  @NonNull
  public final TextView textItemCode;

  /**
   * Private, so a binding is only created by bind, after all four children were found non-null.
   */
  private HolderCnBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDelete,
      @NonNull TextView textDescription, @NonNull TextView textItemAmount,
      @NonNull TextView textItemCode) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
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
  public static HolderCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout parameters but without attaching; when attachToParent is
    // true, the next line adds the view and then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCnBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checked first, so a layout missing both buttonDelete and textDescription reports
      // buttonDelete.
      id = R.id.buttonDelete;
      Button buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new HolderCnBinding((LinearLayout) rootView, buttonDelete, textDescription,
          textItemAmount, textItemCode);
    }
    // id holds the resource id of the lookup that failed, so the message names that view in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
