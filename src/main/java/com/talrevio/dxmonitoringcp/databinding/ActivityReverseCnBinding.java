/*
 * Binds the activity_reverse_cn layout: a LinearLayoutCompat root holding three DxEditText inputs,
 * two buttons, a RecyclerView, a TextView and an included toolbar. inflate builds the views and
 * passes the root to bind. bind resolves every child by ID in field order and stops at the first
 * absent one, throwing with its resource name. The toolbar is exposed as its own
 * ViewToolbarBinding rather than a raw view, so callers reach its children through that nested
 * holder.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;
import com.talrevio.dxmonitoringcp.custom.DxEditText;

public final class ActivityReverseCnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final DxEditText edDescription;

  @NonNull
  public final DxEditText edItemAmount;

  @NonNull
  public final DxEditText edItemCode;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding that wraps the included toolbar view; bind builds it from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmptyData;

  private ActivityReverseCnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAdd, @NonNull Button btnSave, @NonNull DxEditText edDescription,
      @NonNull DxEditText edItemAmount, @NonNull DxEditText edItemCode,
      @NonNull RecyclerView recyclerView, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.edDescription = edDescription;
    this.edItemAmount = edItemAmount;
    this.edItemCode = edItemCode;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReverseCnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reverse_cn, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added after inflation so the method returns the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseCnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if several views are absent, only the first one reached is
    // named in the exception.
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edDescription;
      DxEditText edDescription = rootView.findViewById(id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.edItemAmount;
      DxEditText edItemAmount = rootView.findViewById(id);
      if (edItemAmount == null) {
        break missingId;
      }

      id = R.id.edItemCode;
      DxEditText edItemCode = rootView.findViewById(id);
      if (edItemCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping is
      // done next by ViewToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      id = R.id.tvEmptyData;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      return new ActivityReverseCnBinding((LinearLayoutCompat) rootView, btnAdd, btnSave,
          edDescription, edItemAmount, edItemCode, recyclerView, binding_toolbar, tvEmptyData);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
