/*
 * Binds the job-list layout, which has a ConstraintLayout root, a RecyclerView for the list, a
 * swipe-refresh container and two text views. inflate creates the tree and passes its root to
 * bind; bind checks the four child ids in order and either builds the object or throws a
 * NullPointerException naming the first missing id.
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

/**
 * The root is exposed twice, once as the private value returned by getRoot and once as the public
 * fragmentJob field; both refer to one object.
 */
public final class FragmentJobListBinding implements ViewBinding {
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

  private FragmentJobListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater; when attachToParent is true, a non-null
    // parent is required for the addView call.
    View root = inflater.inflate(R.layout.fragment_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used as fragmentJob and is cast before any lookup. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException before any id is checked.
      ConstraintLayout fragmentJob = (ConstraintLayout) rootView;

      id = R.id.rv_job_list;
      RecyclerView rvJobList = rootView.findViewById(id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.swr_refresh;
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

      // Passes the same rootView for both the root parameter and fragmentJob, so getRoot() and
      // fragmentJob are one object.
      return new FragmentJobListBinding((ConstraintLayout) rootView, fragmentJob, rvJobList,
          swrRefresh, tvEmptyData, tvLastData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
