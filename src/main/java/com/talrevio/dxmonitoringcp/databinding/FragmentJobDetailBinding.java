/*
 * Gives typed access to the views of the job detail layout so callers need no lookups of their
 * own. The inflate methods build the view tree from R.layout.fragment_job_detail and pass its root
 * to bind. bind finds each required view by ID in a fixed order, stops at the first one that is
 * absent, and throws a NullPointerException naming that ID. Otherwise it hands every reference to
 * the private constructor. All fields are final, so a binding keeps pointing at the views found
 * when it was built; instances come only from inflate or bind.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

/**
 * Implements ViewBinding so getRoot can expose the top of the tree, while each public field gives
 * direct typed access to one child view located during bind.
 */
public final class FragmentJobDetailBinding implements ViewBinding {
   /**
    * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout,
    * matching the cast bind applies to the root.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * The declared type fixes what bind's lookup is cast to: a view with this ID but a class that
    * is not AppCompatButton fails with ClassCastException at the assignment in bind, not with the
    * missing-view exception.
    */
   @NonNull
   public final AppCompatButton btnCollapseTruck;

   @NonNull
   public final AppCompatButton btnCollapseTruckLocation;

   @NonNull
   public final Button btnGraphTemperature;

   @NonNull
   public final Button btnRateTransporter;

   @NonNull
   public final Button btnReverseLogistics;

   @NonNull
   public final Button btnViewMap;

   /**
    * Like every field here, this is never null after construction, because bind refuses to build a
    * binding until every lookup has succeeded.
    */
   @NonNull
   public final ImageView ivRate;

   @NonNull
   public final ImageView ivTemperature;

   @NonNull
   public final TextView labelData;

   @NonNull
   public final TextView labelTruckData;

   @NonNull
   public final TextView labelTruckLocation;

   /**
    * Typed as TableLayout, so the view carrying this ID in the layout must be a TableLayout or a
    * subclass of it.
    */
   @NonNull
   public final TableLayout layoutTruckDetail;

   @NonNull
   public final LinearLayoutCompat layoutTruckLocation;

   /**
    * A SwipeRefreshLayout found by ID like the others; it sits somewhere inside the RelativeLayout
    * root rather than being the root itself.
    */
   @NonNull
   public final SwipeRefreshLayout swrRefresh;

   @NonNull
   public final TextView tvComment;

   @NonNull
   public final TextView tvDateDeliveryActual;

   @NonNull
   public final TextView tvDeliverDate;

   @NonNull
   public final TextView tvDriver;

   @NonNull
   public final TextView tvEstimateTime;

   @NonNull
   public final TextView tvJobNumber;

   @NonNull
   public final TextView tvJobStatus;

   @NonNull
   public final TextView tvLabelTruckCompany;

   @NonNull
   public final TextView tvLabelTruckPlate;

   @NonNull
   public final TextView tvLastLocation;

   @NonNull
   public final TextView tvLbDeliverDate;

   @NonNull
   public final TextView tvLbDriverName;

   @NonNull
   public final TextView tvPoNumber;

   @NonNull
   public final TextView tvQty;

   @NonNull
   public final TextView tvRemainDistance;

   @NonNull
   public final TextView tvSentDrop;

   @NonNull
   public final TextView tvSoNumber;

   @NonNull
   public final TextView tvTemperature;

   @NonNull
   public final TextView tvTruckCompany;

   @NonNull
   public final TextView tvTruckDetail;

   @NonNull
   public final TextView tvTruckPlate;

   @NonNull
   public final TextView tvTypeOfFood;

   @NonNull
   public final TextView tvWeight;

   /**
    * Private so that bind is the only way in. Its parameter order must match the argument order of
    * bind's final constructor call. Most parameters are TextView, so swapping two arguments would
    * still compile but wire fields to the wrong views.
    */
   private FragmentJobDetailBinding(
           @NonNull RelativeLayout rootView,
           @NonNull AppCompatButton btnCollapseTruck,
           @NonNull AppCompatButton btnCollapseTruckLocation,
           @NonNull Button btnGraphTemperature,
           @NonNull Button btnRateTransporter,
           @NonNull Button btnReverseLogistics,
           @NonNull Button btnViewMap,
           @NonNull ImageView ivRate,
           @NonNull ImageView ivTemperature,
           @NonNull TextView labelData,
           @NonNull TextView labelTruckData,
           @NonNull TextView labelTruckLocation,
           @NonNull TableLayout layoutTruckDetail,
           @NonNull LinearLayoutCompat layoutTruckLocation,
           @NonNull SwipeRefreshLayout swrRefresh,
           @NonNull TextView tvComment,
           @NonNull TextView tvDateDeliveryActual,
           @NonNull TextView tvDeliverDate,
           @NonNull TextView tvDriver,
           @NonNull TextView tvEstimateTime,
           @NonNull TextView tvJobNumber,
           @NonNull TextView tvJobStatus,
           @NonNull TextView tvLabelTruckCompany,
           @NonNull TextView tvLabelTruckPlate,
           @NonNull TextView tvLastLocation,
           @NonNull TextView tvLbDeliverDate,
           @NonNull TextView tvLbDriverName,
           @NonNull TextView tvPoNumber,
           @NonNull TextView tvQty,
           @NonNull TextView tvRemainDistance,
           @NonNull TextView tvSentDrop,
           @NonNull TextView tvSoNumber,
           @NonNull TextView tvTemperature,
           @NonNull TextView tvTruckCompany,
           @NonNull TextView tvTruckDetail,
           @NonNull TextView tvTruckPlate,
           @NonNull TextView tvTypeOfFood,
           @NonNull TextView tvWeight) {
      // Plain stores of the references bind found; the constructor does no checking or lookup of
      // its own.
      this.rootView = rootView;
      this.btnCollapseTruck = btnCollapseTruck;
      this.btnCollapseTruckLocation = btnCollapseTruckLocation;
      this.btnGraphTemperature = btnGraphTemperature;
      this.btnRateTransporter = btnRateTransporter;
      this.btnReverseLogistics = btnReverseLogistics;
      this.btnViewMap = btnViewMap;
      this.ivRate = ivRate;
      this.ivTemperature = ivTemperature;
      this.labelData = labelData;
      this.labelTruckData = labelTruckData;
      this.labelTruckLocation = labelTruckLocation;
      this.layoutTruckDetail = layoutTruckDetail;
      this.layoutTruckLocation = layoutTruckLocation;
      this.swrRefresh = swrRefresh;
      this.tvComment = tvComment;
      this.tvDateDeliveryActual = tvDateDeliveryActual;
      this.tvDeliverDate = tvDeliverDate;
      this.tvDriver = tvDriver;
      this.tvEstimateTime = tvEstimateTime;
      this.tvJobNumber = tvJobNumber;
      this.tvJobStatus = tvJobStatus;
      this.tvLabelTruckCompany = tvLabelTruckCompany;
      this.tvLabelTruckPlate = tvLabelTruckPlate;
      this.tvLastLocation = tvLastLocation;
      this.tvLbDeliverDate = tvLbDeliverDate;
      this.tvLbDriverName = tvLbDriverName;
      this.tvPoNumber = tvPoNumber;
      this.tvQty = tvQty;
      this.tvRemainDistance = tvRemainDistance;
      this.tvSentDrop = tvSentDrop;
      this.tvSoNumber = tvSoNumber;
      this.tvTemperature = tvTemperature;
      this.tvTruckCompany = tvTruckCompany;
      this.tvTruckDetail = tvTruckDetail;
      this.tvTruckPlate = tvTruckPlate;
      this.tvTypeOfFood = tvTypeOfFood;
      this.tvWeight = tvWeight;
   }

   /**
    * A covariant override: ViewBinding declares View, and this returns the same object typed as
    * RelativeLayout.
    */
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the layout's root gets no layout parameters from a container;
    * LayoutInflater needs a parent to build them. The result is left unattached for the caller to
    * place.
    */
   @NonNull
   public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes false here even when attaching, because inflate with attachToRoot true returns the
      // parent instead of the inflated root, and bind needs the root. The parent, when given,
      // still supplies the root's layout parameters.
      View root = inflater.inflate(R.layout.fragment_job_detail, parent, false);
      // Attaches manually after inflation. If attachToParent is true while parent is null, addView
      // is called on null and throws a NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      // Both inflate paths end here, so bind's checks apply to freshly inflated trees as well as
      // to views built elsewhere.
      return bind(root);
   }

   /**
    * Accepts any view tree, for example one already inflated by a fragment. The root must be a
    * RelativeLayout and must contain every required ID, or an exception is thrown and no binding
    * is returned.
    */
   @NonNull
   public static FragmentJobDetailBinding bind(@NonNull View rootView) {
      // Holds the ID of the lookup in progress, so that after a break it still names the view that
      // was not found.
      int id;
      // A labeled block: each break jumps past the return straight to the exception code, which
      // avoids nesting the thirty-seven checks inside one another.
      missingId: {
         // findViewById checks rootView itself and then its descendants, and returns null when
         // nothing matches. Lookups run in this fixed order, so only the first absent ID gets
         // reported, even if several are missing.
         id = R.id.btn_collapse_truck;
         AppCompatButton btnCollapseTruck = rootView.findViewById(id);
         if (btnCollapseTruck == null) {
            break missingId;
         }

         id = R.id.btn_collapse_truck_location;
         AppCompatButton btnCollapseTruckLocation = rootView.findViewById(id);
         if (btnCollapseTruckLocation == null) {
            break missingId;
         }

         id = R.id.btn_graph_temperature;
         Button btnGraphTemperature = rootView.findViewById(id);
         if (btnGraphTemperature == null) {
            break missingId;
         }

         id = R.id.btn_rate_transporter;
         Button btnRateTransporter = rootView.findViewById(id);
         if (btnRateTransporter == null) {
            break missingId;
         }

         id = R.id.btn_reverse_logistics;
         Button btnReverseLogistics = rootView.findViewById(id);
         if (btnReverseLogistics == null) {
            break missingId;
         }

         id = R.id.btn_view_map;
         Button btnViewMap = rootView.findViewById(id);
         if (btnViewMap == null) {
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

         id = R.id.label_truck_location;
         TextView labelTruckLocation = rootView.findViewById(id);
         if (labelTruckLocation == null) {
            break missingId;
         }

         id = R.id.layout_truck_detail;
         TableLayout layoutTruckDetail = rootView.findViewById(id);
         if (layoutTruckDetail == null) {
            break missingId;
         }

         id = R.id.layout_truck_location;
         LinearLayoutCompat layoutTruckLocation = rootView.findViewById(id);
         if (layoutTruckLocation == null) {
            break missingId;
         }

         id = R.id.swr_refresh;
         // A null result here means the tree has no view with this ID; a view with the ID but
         // another class would already have thrown on the assignment.
         SwipeRefreshLayout swrRefresh = rootView.findViewById(id);
         if (swrRefresh == null) {
            break missingId;
         }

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

         // Example: if the layout lacked tv_driver, every lookup before this one would succeed,
         // then id would be left as R.id.tv_driver and the break would skip all later lookups.
         id = R.id.tv_driver;
         TextView tvDriver = rootView.findViewById(id);
         if (tvDriver == null) {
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

         id = R.id.tv_last_location;
         TextView tvLastLocation = rootView.findViewById(id);
         if (tvLastLocation == null) {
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

         id = R.id.tv_remain_distance;
         TextView tvRemainDistance = rootView.findViewById(id);
         if (tvRemainDistance == null) {
            break missingId;
         }

         id = R.id.tv_sent_drop;
         TextView tvSentDrop = rootView.findViewById(id);
         if (tvSentDrop == null) {
            break missingId;
         }

         id = R.id.tv_so_number;
         TextView tvSoNumber = rootView.findViewById(id);
         if (tvSoNumber == null) {
            break missingId;
         }

         id = R.id.tv_temperature;
         TextView tvTemperature = rootView.findViewById(id);
         if (tvTemperature == null) {
            break missingId;
         }

         id = R.id.tv_truck_company;
         TextView tvTruckCompany = rootView.findViewById(id);
         if (tvTruckCompany == null) {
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

         id = R.id.tv_type_of_food;
         TextView tvTypeOfFood = rootView.findViewById(id);
         if (tvTypeOfFood == null) {
            break missingId;
         }

         // This is the last lookup, so reaching the return below means all thirty-seven required
         // child views were found.
         id = R.id.tv_weight;
         TextView tvWeight = rootView.findViewById(id);
         if (tvWeight == null) {
            break missingId;
         }

         // The cast of rootView happens only after all lookups succeed. A tree whose root is not a
         // RelativeLayout therefore fails here with ClassCastException rather than with the
         // missing-view message.
         return new FragmentJobDetailBinding((RelativeLayout) rootView, btnCollapseTruck,
                 btnCollapseTruckLocation, btnGraphTemperature, btnRateTransporter,
                 btnReverseLogistics, btnViewMap, ivRate, ivTemperature, labelData, labelTruckData,
                 labelTruckLocation, layoutTruckDetail, layoutTruckLocation, swrRefresh, tvComment,
                 tvDateDeliveryActual, tvDeliverDate, tvDriver, tvEstimateTime, tvJobNumber,
                 tvJobStatus, tvLabelTruckCompany, tvLabelTruckPlate, tvLastLocation, tvLbDeliverDate,
                 tvLbDriverName, tvPoNumber, tvQty, tvRemainDistance, tvSentDrop, tvSoNumber,
                 tvTemperature, tvTruckCompany, tvTruckDetail, tvTruckPlate, tvTypeOfFood, tvWeight);
      }
      // Turns the numeric ID into its resource name in package:type/entry form. In the tv_driver
      // example the message ends in the app package followed by ":id/tv_driver".
      String missingId = rootView.getResources().getResourceName(id);
      // Reached only through a break, so a failed bind never yields a partial binding; callers get
      // this exception instead of null fields.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
