/*
 * Holds references to the views of one timeline row layout rooted in a LinearLayout: a plain
 * marker view, a CoordinatorLayout, and date, status and time text views. The inflate overloads
 * build the layout and delegate to bind. bind finds each child by ID and throws if any is absent,
 * so the constructor only ever receives non-null views.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class HolderJobTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup, but callers
   * can use only View methods on it unless they cast.
   */
  @NonNull
  public final View first;

  @NonNull
  public final CoordinatorLayout layoutLineStart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private HolderJobTimelineBinding(@NonNull LinearLayout rootView, @NonNull View first,
      @NonNull CoordinatorLayout layoutLineStart, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.first = first;
    this.layoutLineStart = layoutLineStart;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJobTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds to parent by hand, so the binding's root is this row and not
   * the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static HolderJobTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_job_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJobTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break skips the return and leaves id at the missing view's ID for the
    // error message below.
    missingId: {
      id = R.id.first;
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.layout_line_start;
      CoordinatorLayout layoutLineStart = rootView.findViewById(id);
      if (layoutLineStart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is given a view that
      // is not a LinearLayout.
      return new HolderJobTimelineBinding((LinearLayout) rootView, first, layoutLineStart, tvDate,
          tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
