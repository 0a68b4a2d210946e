/*
 * Holds typed references to every view that the job-detail layout declares with an id, so callers
 * can reach the buttons, labels, timeline list and refresh container without their own lookups.
 * Both inflate methods build the view tree from R.layout.fragment_job_detail_bk and hand its root
 * to bind. bind looks up each required child in a fixed order, and only when every one is found
 * does it pass them all to the private constructor, which stores them in final fields. If any
 * child is missing, no instance is created and a NullPointerException names the first id that was
 * not found.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

/**
 * Instances come only from bind or inflate, and each one wraps a single inflated tree; the object
 * keeps no state beyond these final references, and it implements ViewBinding so code holding the
 * interface type can still reach the root through getRoot.
 */
public final class FragmentJobDetailBkBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, narrowed to RelativeLayout. The layout's
   * top element must therefore be a RelativeLayout, or bind ends in a ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once construction finishes, because bind refuses to
   * construct the object if any lookup returned null; callers can use these fields without null
   * checks.
   */
  @NonNull
  public final Button btnGraphTemperature;

  @NonNull
  public final Button btnRateTransporter;

  @NonNull
  public final Button btnReturnProcess;

  @NonNull
  public final Button btnTrackMap;

  /**
   * Space views draw nothing, but they are still required by bind like any other id, so removing
   * one from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final Space center;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final TextView labelData;

  @NonNull
  public final TextView labelTruckData;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A RecyclerView shows no items until a caller gives it a layout manager and an adapter; this
   * field only supplies the reference.
   */
  @NonNull
  public final RecyclerView rvJobTimeline;

  @NonNull
  public final Space space6;

  /**
   * The job-list binding looks up the same R.id.swr_refresh. That causes no clash, because each
   * bind searches only the tree it was given.
   */
  @NonNull
  public final SwipeRefreshLayout swrRefresh;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDeliverDate;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final TextView tvLabelDeliverDate;

  @NonNull
  public final TextView tvLabelDriver;

  @NonNull
  public final TextView tvLabelDriverPhone;

  @NonNull
  public final TextView tvLabelEstimateTime;

  @NonNull
  public final TextView tvLabelLastLocation;

  @NonNull
  public final TextView tvLabelPickupDate;

  @NonNull
  public final TextView tvLabelRemainDistance;

  @NonNull
  public final TextView tvLabelStatusDetail;

  @NonNull
  public final TextView tvLabelStatusTruck;

  @NonNull
  public final TextView tvLabelTemperature;

  @NonNull
  public final TextView tvLabelTruckPlate;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLocationUpdateTime;

  @NonNull
  public final TextView tvPickupDate;

  @NonNull
  public final TextView tvRemainDistance;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTruckDetail;

  @NonNull
  public final TextView tvTruckPlate;

  /**
   * The constructor is private and is called only at the end of bind. Its parameter order must
   * match that call exactly: most parameters share the TextView type, so two swapped arguments
   * would still compile but would wire fields to the wrong views.
   */
  private FragmentJobDetailBkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGraphTemperature, @NonNull Button btnRateTransporter,
      @NonNull Button btnReturnProcess, @NonNull Button btnTrackMap, @NonNull Space center,
      @NonNull ImageView imageView2, @NonNull ImageView ivRate, @NonNull ImageView ivTemperature,
      @NonNull TextView labelData, @NonNull TextView labelTruckData,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvJobTimeline,
      @NonNull Space space6, @NonNull SwipeRefreshLayout swrRefresh, @NonNull TextView tvComment,
      @NonNull TextView tvDeliverDate, @NonNull TextView tvDriver, @NonNull TextView tvDriverPhone,
      @NonNull TextView tvEstimateTime, @NonNull TextView tvJobNumber,
      @NonNull TextView tvJobStatus, @NonNull TextView tvLabelComment,
      @NonNull TextView tvLabelDeliverDate, @NonNull TextView tvLabelDriver,
      @NonNull TextView tvLabelDriverPhone, @NonNull TextView tvLabelEstimateTime,
      @NonNull TextView tvLabelLastLocation, @NonNull TextView tvLabelPickupDate,
      @NonNull TextView tvLabelRemainDistance, @NonNull TextView tvLabelStatusDetail,
      @NonNull TextView tvLabelStatusTruck, @NonNull TextView tvLabelTemperature,
      @NonNull TextView tvLabelTruckPlate, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLocationUpdateTime, @NonNull TextView tvPickupDate,
      @NonNull TextView tvRemainDistance, @NonNull TextView tvTemperature,
      @NonNull TextView tvTruckDetail, @NonNull TextView tvTruckPlate) {
    this.rootView = rootView;
    this.btnGraphTemperature = btnGraphTemperature;
    this.btnRateTransporter = btnRateTransporter;
    this.btnReturnProcess = btnReturnProcess;
    this.btnTrackMap = btnTrackMap;
    this.center = center;
    this.imageView2 = imageView2;
    this.ivRate = ivRate;
    this.ivTemperature = ivTemperature;
    this.labelData = labelData;
    this.labelTruckData = labelTruckData;
    this.linearLayout = linearLayout;
    this.rvJobTimeline = rvJobTimeline;
    this.space6 = space6;
    this.swrRefresh = swrRefresh;
    this.tvComment = tvComment;
    this.tvDeliverDate = tvDeliverDate;
    this.tvDriver = tvDriver;
    this.tvDriverPhone = tvDriverPhone;
    this.tvEstimateTime = tvEstimateTime;
    this.tvJobNumber = tvJobNumber;
    this.tvJobStatus = tvJobStatus;
    this.tvLabelComment = tvLabelComment;
    this.tvLabelDeliverDate = tvLabelDeliverDate;
    this.tvLabelDriver = tvLabelDriver;
    this.tvLabelDriverPhone = tvLabelDriverPhone;
    this.tvLabelEstimateTime = tvLabelEstimateTime;
    this.tvLabelLastLocation = tvLabelLastLocation;
    this.tvLabelPickupDate = tvLabelPickupDate;
    this.tvLabelRemainDistance = tvLabelRemainDistance;
    this.tvLabelStatusDetail = tvLabelStatusDetail;
    this.tvLabelStatusTruck = tvLabelStatusTruck;
    this.tvLabelTemperature = tvLabelTemperature;
    this.tvLabelTruckPlate = tvLabelTruckPlate;
    this.tvLastLocation = tvLastLocation;
    this.tvLocationUpdateTime = tvLocationUpdateTime;
    this.tvPickupDate = tvPickupDate;
    this.tvRemainDistance = tvRemainDistance;
    this.tvTemperature = tvTemperature;
    this.tvTruckDetail = tvTruckDetail;
    this.tvTruckPlate = tvTruckPlate;
  }

  /**
   * Returns the view originally passed to bind, which is the top of the bound tree and the view a
   * caller attaches to or hands back to its host.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no container, the inflater has nothing
   * from which to build layout params for the root, and the returned root belongs to no parent
   * until a caller adds it.
   */
  @NonNull
  public static FragmentJobDetailBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentJobDetailBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and attaching is done separately below, so the root (not the parent)
    // is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_job_detail_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With a freshly inflated layout, bind fails only if the layout file lacks one of the expected
    // ids or uses a different view class for one.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view. findViewById searches the view itself and all its
   * descendants, so the required views may sit at any depth below rootView.
   */
  @NonNull
  public static FragmentJobDetailBkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps to the code after this labeled block. The success path returns from inside
    // the block, so the code after it runs only when a lookup has failed.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both tv_driver and tv_truck_plate are absent, the message names tv_driver, because its
      // lookup comes first and stops the search.
      id = R.id.btn_graph_temperature;
      // If the tree holds two views with the same id, findViewById returns whichever one its
      // traversal reaches first, and only that one is bound.
      Button btnGraphTemperature = rootView.findViewById(id);
      if (btnGraphTemperature == null) {
        break missingId;
      }

      id = R.id.btn_rate_transporter;
      // findViewById is generic, so the result is cast to the declared local type on assignment.
      // If the layout gives this id to a view of another class, a ClassCastException is thrown
      // here instead of the missing-view message.
      Button btnRateTransporter = rootView.findViewById(id);
      if (btnRateTransporter == null) {
        break missingId;
      }

      id = R.id.btn_return_process;
      Button btnReturnProcess = rootView.findViewById(id);
      if (btnReturnProcess == null) {
        break missingId;
      }

      id = R.id.btn_track_map;
      Button btnTrackMap = rootView.findViewById(id);
      if (btnTrackMap == null) {
        break missingId;
      }

      id = R.id.center;
      Space center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      ImageView ivTemperature = rootView.findViewById(id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.label_data;
      TextView labelData = rootView.findViewById(id);
      if (labelData == null) {
        break missingId;
      }

      id = R.id.label_truck_data;
      TextView labelTruckData = rootView.findViewById(id);
      if (labelTruckData == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_job_timeline;
      // Only presence and type are checked; no adapter or layout manager is attached here.
      RecyclerView rvJobTimeline = rootView.findViewById(id);
      if (rvJobTimeline == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = rootView.findViewById(id);
      if (space6 == null) {
        break missingId;
      }

      id = R.id.swr_refresh;
      SwipeRefreshLayout swrRefresh = rootView.findViewById(id);
      if (swrRefresh == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_deliver_date;
      TextView tvDeliverDate = rootView.findViewById(id);
      if (tvDeliverDate == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = rootView.findViewById(id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      TextView tvEstimateTime = rootView.findViewById(id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_job_number;
      TextView tvJobNumber = rootView.findViewById(id);
      if (tvJobNumber == null) {
        break missingId;
      }

      id = R.id.tv_job_status;
      TextView tvJobStatus = rootView.findViewById(id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_comment;
      TextView tvLabelComment = rootView.findViewById(id);
      if (tvLabelComment == null) {
        break missingId;
      }

      id = R.id.tv_label_deliver_date;
      TextView tvLabelDeliverDate = rootView.findViewById(id);
      if (tvLabelDeliverDate == null) {
        break missingId;
      }

      id = R.id.tv_label_driver;
      TextView tvLabelDriver = rootView.findViewById(id);
      if (tvLabelDriver == null) {
        break missingId;
      }

      id = R.id.tv_label_driver_phone;
      TextView tvLabelDriverPhone = rootView.findViewById(id);
      if (tvLabelDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_estimate_time;
      TextView tvLabelEstimateTime = rootView.findViewById(id);
      if (tvLabelEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_label_last_location;
      TextView tvLabelLastLocation = rootView.findViewById(id);
      if (tvLabelLastLocation == null) {
        break missingId;
      }

      id = R.id.tv_label_pickup_date;
      TextView tvLabelPickupDate = rootView.findViewById(id);
      if (tvLabelPickupDate == null) {
        break missingId;
      }

      id = R.id.tv_label_remain_distance;
      TextView tvLabelRemainDistance = rootView.findViewById(id);
      if (tvLabelRemainDistance == null) {
        break missingId;
      }

      id = R.id.tv_label_status_detail;
      TextView tvLabelStatusDetail = rootView.findViewById(id);
      if (tvLabelStatusDetail == null) {
        break missingId;
      }

      id = R.id.tv_label_status_truck;
      TextView tvLabelStatusTruck = rootView.findViewById(id);
      if (tvLabelStatusTruck == null) {
        break missingId;
      }

      id = R.id.tv_label_temperature;
      TextView tvLabelTemperature = rootView.findViewById(id);
      if (tvLabelTemperature == null) {
        break missingId;
      }

      id = R.id.tv_label_truck_plate;
      TextView tvLabelTruckPlate = rootView.findViewById(id);
      if (tvLabelTruckPlate == null) {
        break missingId;
      }

      id = R.id.tv_last_location;
      TextView tvLastLocation = rootView.findViewById(id);
      if (tvLastLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_update_time;
      TextView tvLocationUpdateTime = rootView.findViewById(id);
      if (tvLocationUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_pickup_date;
      TextView tvPickupDate = rootView.findViewById(id);
      if (tvPickupDate == null) {
        break missingId;
      }

      id = R.id.tv_remain_distance;
      TextView tvRemainDistance = rootView.findViewById(id);
      if (tvRemainDistance == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_truck_detail;
      TextView tvTruckDetail = rootView.findViewById(id);
      if (tvTruckDetail == null) {
        break missingId;
      }

      id = R.id.tv_truck_plate;
      TextView tvTruckPlate = rootView.findViewById(id);
      if (tvTruckPlate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child has been found. A wrong
      // root type is therefore reported as a ClassCastException, never as a missing id.
      return new FragmentJobDetailBkBinding((RelativeLayout) rootView, btnGraphTemperature,
          btnRateTransporter, btnReturnProcess, btnTrackMap, center, imageView2, ivRate,
          ivTemperature, labelData, labelTruckData, linearLayout, rvJobTimeline, space6, swrRefresh,
          tvComment, tvDeliverDate, tvDriver, tvDriverPhone, tvEstimateTime, tvJobNumber, tvJobStatus,
          tvLabelComment, tvLabelDeliverDate, tvLabelDriver, tvLabelDriverPhone, tvLabelEstimateTime,
          tvLabelLastLocation, tvLabelPickupDate, tvLabelRemainDistance, tvLabelStatusDetail,
          tvLabelStatusTruck, tvLabelTemperature, tvLabelTruckPlate, tvLastLocation,
          tvLocationUpdateTime, tvPickupDate, tvRemainDistance, tvTemperature, tvTruckDetail,
          tvTruckPlate);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.talrevio.dxmonitoringcp:id/tv_truck_plate", so the message names the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. A mismatch
    // between this class and the layout shows up as a crash on the first inflate or bind call, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
