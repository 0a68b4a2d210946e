/*
 * Wraps one inflated job card layout and gives typed references to twenty-four of its child views,
 * so callers reach them as fields instead of repeated lookups. Both inflate overloads end in bind,
 * which walks the tree once, checks each id in a fixed order and stops at the first one that is
 * absent. Every reference is resolved before the private constructor runs, so a built instance
 * never holds a null field. The root must be a CardView, because bind casts it to that type when
 * it builds the binding.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class BkHolderJobBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree is kept private and reached only through getRoot,
   * which narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDeliverDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final ImageView tvDriverPhoto;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvLabelDriver;

  @NonNull
  public final TextView tvLabelDriverTel;

  @NonNull
  public final TextView tvLabelPlate;

  @NonNull
  public final TextView tvLabelTotalQuantity;

  @NonNull
  public final TextView tvLabelTotalWeight;

  @NonNull
  public final TextView tvPickupDate;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvTransporterShort;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so it stores the references
   * without checks; most parameters share the TextView type, so an argument moved out of order
   * here would still compile and silently wire the wrong view to a field.
   */
  private BkHolderJobBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraintHeader,
      @NonNull ImageView ivRate, @NonNull LinearLayout linearLayout15,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull TextView textView2,
      @NonNull TextView tvDeliverDate, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull ImageView tvDriverPhoto,
      @NonNull TextView tvJobNumber, @NonNull TextView tvJobStatus,
      @NonNull TextView tvLabelDriver, @NonNull TextView tvLabelDriverTel,
      @NonNull TextView tvLabelPlate, @NonNull TextView tvLabelTotalQuantity,
      @NonNull TextView tvLabelTotalWeight, @NonNull TextView tvPickupDate,
      @NonNull TextView tvPlate, @NonNull TextView tvProjectName,
      @NonNull TextView tvTotalQuantity, @NonNull TextView tvTotalWeight,
      @NonNull TextView tvTransporterShort) {
    this.rootView = rootView;
    this.constraintHeader = constraintHeader;
    this.ivRate = ivRate;
    this.linearLayout15 = linearLayout15;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.textView2 = textView2;
    this.tvDeliverDate = tvDeliverDate;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvDriverPhoto = tvDriverPhoto;
    this.tvJobNumber = tvJobNumber;
    this.tvJobStatus = tvJobStatus;
    this.tvLabelDriver = tvLabelDriver;
    this.tvLabelDriverTel = tvLabelDriverTel;
    this.tvLabelPlate = tvLabelPlate;
    this.tvLabelTotalQuantity = tvLabelTotalQuantity;
    this.tvLabelTotalWeight = tvLabelTotalWeight;
    this.tvPickupDate = tvPickupDate;
    this.tvPlate = tvPlate;
    this.tvProjectName = tvProjectName;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalWeight = tvTotalWeight;
    this.tvTransporterShort = tvTransporterShort;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from any container and is
   * left detached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BkHolderJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkHolderJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card itself rather than parent, which bind
    // needs for its cast; parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.bk_holder_job, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so how deeply a view is nested
   * in the layout does not matter, only that its id is present somewhere under this root.
   */
  @NonNull
  public static BkHolderJobBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure exit: a null lookup breaks out with id still holding
    // the failing id, skipping the remaining lookups and the constructor. Example: if
    // tv_driver_name is absent, id stays R.id.tv_driver_name and tv_driver_phone and later views
    // are never looked up, even if they are also missing.
    missingId: {
      id = R.id.constraint_header;
      // A view that exists under this id but is of another type fails with a ClassCastException at
      // this assignment, not with the missing-view message below.
      ConstraintLayout constraintHeader = rootView.findViewById(id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_deliver_date;
      TextView tvDeliverDate = rootView.findViewById(id);
      if (tvDeliverDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = rootView.findViewById(id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_driver_photo;
      ImageView tvDriverPhoto = rootView.findViewById(id);
      if (tvDriverPhoto == null) {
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

      id = R.id.tv_label_driver;
      TextView tvLabelDriver = rootView.findViewById(id);
      if (tvLabelDriver == null) {
        break missingId;
      }

      id = R.id.tv_label_driver_tel;
      TextView tvLabelDriverTel = rootView.findViewById(id);
      if (tvLabelDriverTel == null) {
        break missingId;
      }

      id = R.id.tv_label_plate;
      TextView tvLabelPlate = rootView.findViewById(id);
      if (tvLabelPlate == null) {
        break missingId;
      }

      id = R.id.tv_label_total_quantity;
      TextView tvLabelTotalQuantity = rootView.findViewById(id);
      if (tvLabelTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tv_label_total_weight;
      TextView tvLabelTotalWeight = rootView.findViewById(id);
      if (tvLabelTotalWeight == null) {
        break missingId;
      }

      id = R.id.tv_pickup_date;
      TextView tvPickupDate = rootView.findViewById(id);
      if (tvPickupDate == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_total_quantity;
      TextView tvTotalQuantity = rootView.findViewById(id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_weight;
      TextView tvTotalWeight = rootView.findViewById(id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      id = R.id.tv_transporter_short;
      TextView tvTransporterShort = rootView.findViewById(id);
      if (tvTransporterShort == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a CardView.
      return new BkHolderJobBinding((CardView) rootView, constraintHeader, ivRate, linearLayout15,
          linearLayout3, linearLayout5, linearLayout6, textView2, tvDeliverDate, tvDriverName,
          tvDriverPhone, tvDriverPhoto, tvJobNumber, tvJobStatus, tvLabelDriver, tvLabelDriverTel,
          tvLabelPlate, tvLabelTotalQuantity, tvLabelTotalWeight, tvPickupDate, tvPlate,
          tvProjectName, tvTotalQuantity, tvTotalWeight, tvTransporterShort);
    }
    // Turns the numeric id into a readable "package:type/entry" name for the message, e.g.
    // "com.talrevio.dxmonitoringcp:id/tv_plate" when the plate view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lacks one of these ids fail at
    // bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
