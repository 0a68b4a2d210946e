/*
 * Binds the fragment_job layout, whose ConstraintLayout root holds a RecyclerView, a
 * SwipeRefreshLayout and two TextViews. Either inflate overload inflates the layout and passes its
 * root to bind, which casts the root and then finds the four child views by id. The root is
 * exposed twice, through getRoot and through the fragmentJob field. Any view that cannot be found
 * makes bind throw, with the first missing id in the message.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class FragmentJobBinding implements ViewBinding {
  /**
   * The same object as fragmentJob, since bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentJob;

  @NonNull
  public final RecyclerView rvJobList;

  @NonNull
  public final SwipeRefreshLayout swrRefresh;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvLastData;

  /**
   * Private, so instances come only from bind, which has already checked each lookup.
   */
  private FragmentJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentJob, @NonNull RecyclerView rvJobList,
      @NonNull SwipeRefreshLayout swrRefresh, @NonNull TextView tvEmptyData,
      @NonNull TextView tvLastData) {
    this.rootView = rootView;
    this.fragmentJob = fragmentJob;
    this.rvJobList = rvJobList;
    this.swrRefresh = swrRefresh;
    this.tvEmptyData = tvEmptyData;
    this.tvLastData = tvLastData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the parent only supplies layout parameters, and
    // adding the view happens afterwards.
    View root = inflater.inflate(R.layout.fragment_job, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails at once with a
      // ClassCastException, before any missing-view check.
      ConstraintLayout fragmentJob = (ConstraintLayout) rootView;

      id = R.id.rv_job_list;
      RecyclerView rvJobList = rootView.findViewById(id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.swr_refresh;
      // Unlike the root cast above, this SwipeRefreshLayout is searched for as a descendant of the
      // root and is a separate view from it.
      SwipeRefreshLayout swrRefresh = rootView.findViewById(id);
      if (swrRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      TextView tvEmptyData = rootView.findViewById(id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tv_last_data;
      TextView tvLastData = rootView.findViewById(id);
      if (tvLastData == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as fragmentJob, so both fields refer to one
      // object.
      return new FragmentJobBinding((ConstraintLayout) rootView, fragmentJob, rvJobList, swrRefresh,
          tvEmptyData, tvLastData);
    }
    // Only the first missing id is reported; for example, if both tv_empty_data and tv_last_data
    // are absent, the message names tv_empty_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
