/*
 * Binds a filter bottom sheet under a LinearLayout root: done and reset buttons, three containers
 * for the from-date, to-date and date-type spinner inputs, a RecyclerView and an AppCompatSpinner
 * for status, and three text views for the from date, to date and status. Both inflate overloads
 * feed the tree to bind, which resolves the ten ids in a fixed order and throws naming the first
 * one absent. Each field is final and set once in the private constructor, so a built instance
 * never holds null. Because every lookup is required, a layout must contain all ten ids to bind.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class FilterSearchBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoneFilter;

  @NonNull
  public final Button btnResetFilter;

  @NonNull
  public final LinearLayout layoutFromDate;

  @NonNull
  public final LinearLayout layoutSpinnerDateType;

  @NonNull
  public final LinearLayout layoutToDate;

  /**
   * Both rvStatus and spnStatus are required by bind, so a layout variant that keeps only one of
   * them cannot be bound.
   */
  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final AppCompatSpinner spnStatus;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToDate;

  /**
   * Several parameters share a type (two Buttons, three LinearLayouts, three TextViews), so
   * arguments swapped within a group would compile and wire fields to the wrong views; only bind
   * calls this, in field order.
   */
  private FilterSearchBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDoneFilter, @NonNull Button btnResetFilter,
      @NonNull LinearLayout layoutFromDate, @NonNull LinearLayout layoutSpinnerDateType,
      @NonNull LinearLayout layoutToDate, @NonNull RecyclerView rvStatus,
      @NonNull AppCompatSpinner spnStatus, @NonNull TextView tvFromDate,
      @NonNull TextView tvStatus, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.btnDoneFilter = btnDoneFilter;
    this.btnResetFilter = btnResetFilter;
    this.layoutFromDate = layoutFromDate;
    this.layoutSpinnerDateType = layoutSpinnerDateType;
    this.layoutToDate = layoutToDate;
    this.rvStatus = rvStatus;
    this.spnStatus = spnStatus;
    this.tvFromDate = tvFromDate;
    this.tvStatus = tvStatus;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the sheet's root detached and without container layout params, so the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSearchBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.filter_search_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSearchBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Buttons are looked up first, then the date containers, status views and texts; if both
    // btnResetFilter and tv_to_date are absent, only btnResetFilter is reported.
    missingId: {
      id = R.id.btnDoneFilter;
      Button btnDoneFilter = rootView.findViewById(id);
      if (btnDoneFilter == null) {
        break missingId;
      }

      id = R.id.btnResetFilter;
      Button btnResetFilter = rootView.findViewById(id);
      if (btnResetFilter == null) {
        break missingId;
      }

      id = R.id.layout_from_date;
      LinearLayout layoutFromDate = rootView.findViewById(id);
      if (layoutFromDate == null) {
        break missingId;
      }

      id = R.id.layout_spinner_date_type;
      LinearLayout layoutSpinnerDateType = rootView.findViewById(id);
      if (layoutSpinnerDateType == null) {
        break missingId;
      }

      id = R.id.layout_to_date;
      LinearLayout layoutToDate = rootView.findViewById(id);
      if (layoutToDate == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.spnStatus;
      // The view under this id must be an AppCompatSpinner at runtime; another Spinner type makes
      // this assignment throw ClassCastException instead of the missing-view message.
      AppCompatSpinner spnStatus = rootView.findViewById(id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = rootView.findViewById(id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = rootView.findViewById(id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FilterSearchBottomSheetDialogBinding((LinearLayout) rootView, btnDoneFilter,
          btnResetFilter, layoutFromDate, layoutSpinnerDateType, layoutToDate, rvStatus,
          spnStatus, tvFromDate, tvStatus, tvToDate);
    }
    // The readable name ends in the entry, for example id/spnStatus when the status spinner is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
