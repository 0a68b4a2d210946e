/*
 * Binds the fragment_history_job_detail layout, whose root must be a SwipeRefreshLayout, to its
 * buttons, image, table and text views so callers can use them directly. Both inflate overloads
 * inflate the layout, add it to a parent only when asked, and pass the root to bind. bind finds
 * each child in a fixed order, and the first one it cannot find stops the search with an exception
 * naming its resource. A returned binding therefore has every field set, and the root is exposed
 * both through getRoot() and as swipeRefresh.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class FragmentHistoryJobDetailBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh, because bind takes both from the root view it was given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnRating;

  @NonNull
  public final AppCompatButton btnReverse;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final TextView labelData;

  @NonNull
  public final TextView labelTruckData;

  @NonNull
  public final TableLayout layoutTruckDetail;

  /**
   * Taken from the root by a cast rather than found by ID, so it is the view that getRoot()
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDateDeliveryActual;

  @NonNull
  public final TextView tvDeliverDate;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvLabelTruckCompany;

  @NonNull
  public final TextView tvLabelTruckPlate;

  @NonNull
  public final TextView tvLbDeliverDate;

  @NonNull
  public final TextView tvLbDriverName;

  @NonNull
  public final TextView tvPoNumber;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTruckCompany;

  @NonNull
  public final TextView tvTruckPlate;

  @NonNull
  public final TextView tvTypeOfFood;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances exist only through bind, which calls this only after every lookup has
   * succeeded. The constructor just stores references and checks nothing.
   */
  private FragmentHistoryJobDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnRating, @NonNull AppCompatButton btnReverse,
      @NonNull ImageView ivRate, @NonNull TextView labelData, @NonNull TextView labelTruckData,
      @NonNull TableLayout layoutTruckDetail, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvComment, @NonNull TextView tvDateDeliveryActual,
      @NonNull TextView tvDeliverDate, @NonNull TextView tvDriver, @NonNull TextView tvJobNumber,
      @NonNull TextView tvJobStatus, @NonNull TextView tvLabelTruckCompany,
      @NonNull TextView tvLabelTruckPlate, @NonNull TextView tvLbDeliverDate,
      @NonNull TextView tvLbDriverName, @NonNull TextView tvPoNumber, @NonNull TextView tvQty,
      @NonNull TextView tvTruckCompany, @NonNull TextView tvTruckPlate,
      @NonNull TextView tvTypeOfFood, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.btnReverse = btnReverse;
    this.ivRate = ivRate;
    this.labelData = labelData;
    this.labelTruckData = labelTruckData;
    this.layoutTruckDetail = layoutTruckDetail;
    this.swipeRefresh = swipeRefresh;
    this.tvComment = tvComment;
    this.tvDateDeliveryActual = tvDateDeliveryActual;
    this.tvDeliverDate = tvDeliverDate;
    this.tvDriver = tvDriver;
    this.tvJobNumber = tvJobNumber;
    this.tvJobStatus = tvJobStatus;
    this.tvLabelTruckCompany = tvLabelTruckCompany;
    this.tvLabelTruckPlate = tvLabelTruckPlate;
    this.tvLbDeliverDate = tvLbDeliverDate;
    this.tvLbDriverName = tvLbDriverName;
    this.tvPoNumber = tvPoNumber;
    this.tvQty = tvQty;
    this.tvTruckCompany = tvTruckCompany;
    this.tvTruckPlate = tvTruckPlate;
    this.tvTypeOfFood = tvTypeOfFood;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is not attached; the
    // caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters, and the addView below attaches the
    // view only when attachToParent is true. In that case parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_history_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryJobDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it holding the first ID not found. For
    // example, if tv_qty is absent, every lookup before it succeeds, the block exits with id set
    // to tv_qty's ID, and the views after it are never searched.
    missingId: {
      id = R.id.btnRating;
      // The lookup uses the exact ID name from the layout: btnRating here, and
      // underscore-separated names for the others. Renaming an ID in the layout means changing the
      // matching lookup.
      AppCompatButton btnRating = rootView.findViewById(id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btn_reverse;
      AppCompatButton btnReverse = rootView.findViewById(id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      // If a view with this ID exists but is not an ImageView, the assignment throws
      // ClassCastException instead of leading to the missing-view message.
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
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

      id = R.id.layout_truck_detail;
      // The ID must belong to a TableLayout; a view of any other type with this ID makes the
      // assignment throw ClassCastException.
      TableLayout layoutTruckDetail = rootView.findViewById(id);
      if (layoutTruckDetail == null) {
        break missingId;
      }

      // If the root is not a SwipeRefreshLayout, this cast throws ClassCastException, and only
      // after the six lookups above have succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date_delivery_actual;
      TextView tvDateDeliveryActual = rootView.findViewById(id);
      if (tvDateDeliveryActual == null) {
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

      id = R.id.tv_label_truck_company;
      TextView tvLabelTruckCompany = rootView.findViewById(id);
      if (tvLabelTruckCompany == null) {
        break missingId;
      }

      id = R.id.tv_label_truck_plate;
      TextView tvLabelTruckPlate = rootView.findViewById(id);
      if (tvLabelTruckPlate == null) {
        break missingId;
      }

      id = R.id.tv_lb_deliver_date;
      TextView tvLbDeliverDate = rootView.findViewById(id);
      if (tvLbDeliverDate == null) {
        break missingId;
      }

      id = R.id.tv_lb_driver_name;
      TextView tvLbDriverName = rootView.findViewById(id);
      if (tvLbDriverName == null) {
        break missingId;
      }

      id = R.id.tv_po_number;
      TextView tvPoNumber = rootView.findViewById(id);
      if (tvPoNumber == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_truck_company;
      TextView tvTruckCompany = rootView.findViewById(id);
      if (tvTruckCompany == null) {
        break missingId;
      }

      id = R.id.tv_truck_plate;
      TextView tvTruckPlate = rootView.findViewById(id);
      if (tvTruckPlate == null) {
        break missingId;
      }

      id = R.id.tv_type_of_food;
      TextView tvTypeOfFood = rootView.findViewById(id);
      if (tvTypeOfFood == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is passed twice, once as rootView and once
      // as swipeRefresh.
      return new FragmentHistoryJobDetailBinding((SwipeRefreshLayout) rootView, btnRating,
          btnReverse, ivRate, labelData, labelTruckData, layoutTruckDetail, swipeRefresh, tvComment,
          tvDateDeliveryActual, tvDeliverDate, tvDriver, tvJobNumber, tvJobStatus,
          tvLabelTruckCompany, tvLabelTruckPlate, tvLbDeliverDate, tvLbDriverName, tvPoNumber,
          tvQty, tvTruckCompany, tvTruckPlate, tvTypeOfFood, tvWeight);
    }
    // Converts the numeric ID to its resource name, such as
    // com.talrevio.dxmonitoringcp:id/tv_weight, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
