/*
 * Binds the views of layout fragment_avg_temp to typed final fields, so callers reach them without
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required view by id and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it hands every view to the private constructor, and
 * the resulting object only holds those references.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;
import com.jjoe64.graphview.GraphView;

public final class FragmentAvgTempBinding implements ViewBinding {
  /**
   * The top element of the inflated tree. bind casts it to SwipeRefreshLayout, so a layout with
   * another kind of top element fails with a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final GraphView graph;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final Space space3;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAvgTemp;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvHeightTemp;

  @NonNull
  public final TextView tvJobNo;

  @NonNull
  public final TextView tvLabelGraphTemp;

  @NonNull
  public final TextView tvLowTemp;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTruckPlate;

  private FragmentAvgTempBinding(@NonNull SwipeRefreshLayout rootView, @NonNull GraphView graph,
      @NonNull LinearLayout linearLayout7, @NonNull RecyclerView rvDetail, @NonNull Space space3,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView3,
      @NonNull TextView textView9, @NonNull TextView tvAvgTemp, @NonNull TextView tvDriverName,
      @NonNull TextView tvHeightTemp, @NonNull TextView tvJobNo,
      @NonNull TextView tvLabelGraphTemp, @NonNull TextView tvLowTemp, @NonNull TextView tvProject,
      @NonNull TextView tvTruckPlate) {
    this.rootView = rootView;
    this.graph = graph;
    this.linearLayout7 = linearLayout7;
    this.rvDetail = rvDetail;
    this.space3 = space3;
    this.swipeRefresh = swipeRefresh;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.textView9 = textView9;
    this.tvAvgTemp = tvAvgTemp;
    this.tvDriverName = tvDriverName;
    this.tvHeightTemp = tvHeightTemp;
    this.tvJobNo = tvJobNo;
    this.tvLabelGraphTemp = tvLabelGraphTemp;
    this.tvLowTemp = tvLowTemp;
    this.tvProject = tvProject;
    this.tvTruckPlate = tvTruckPlate;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no layout params from a parent and is
   * not added to anything.
   */
  @NonNull
  public static FragmentAvgTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentAvgTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted, so the inflater returns the
    // layout's own root rather than the parent. parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_avg_temp, parent, false);
    // Attaching by hand after inflation keeps root as the bound view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that is already inflated, not only one from inflate. Because findViewById
   * is used, each id may sit at any depth under rootView.
   */
  @NonNull
  public static FragmentAvgTempBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. Checks
      // run in this fixed order, so only the first absent view is reported when several are
      // missing.
      id = R.id.graph;
      GraphView graph = rootView.findViewById(id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      // Not a lookup, so it never breaks out of the block. A root of another type throws a
      // ClassCastException here instead, and only if the four views above were found.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_avg_temp;
      TextView tvAvgTemp = rootView.findViewById(id);
      if (tvAvgTemp == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_height_temp;
      TextView tvHeightTemp = rootView.findViewById(id);
      if (tvHeightTemp == null) {
        break missingId;
      }

      id = R.id.tv_job_no;
      TextView tvJobNo = rootView.findViewById(id);
      if (tvJobNo == null) {
        break missingId;
      }

      id = R.id.tv_label_graph_temp;
      TextView tvLabelGraphTemp = rootView.findViewById(id);
      if (tvLabelGraphTemp == null) {
        break missingId;
      }

      id = R.id.tv_low_temp;
      TextView tvLowTemp = rootView.findViewById(id);
      if (tvLowTemp == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_truck_plate;
      TextView tvTruckPlate = rootView.findViewById(id);
      if (tvTruckPlate == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new FragmentAvgTempBinding((SwipeRefreshLayout) rootView, graph, linearLayout7,
          rvDetail, space3, swipeRefresh, textView10, textView11, textView13, textView3, textView9,
          tvAvgTemp, tvDriverName, tvHeightTemp, tvJobNo, tvLabelGraphTemp, tvLowTemp, tvProject,
          tvTruckPlate);
    }
    // Turns the integer id into its full resource name (package, type and entry) so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
