/*
 * Holds typed references to the 24 child views of the backup_holder_job layout, whose root is a
 * CardView: two ImageViews, three LinearLayouts and 19 TextViews. inflate turns the layout into
 * views and hands the root to bind, which resolves every child by ID in the fixed order below. If
 * any lookup returns null, bind stops there and throws a NullPointerException naming that ID.
 * Otherwise all fields are set once through the private constructor and never change, since they
 * are final.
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
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class BackupHolderJobBinding implements ViewBinding {
  /**
   * The card root, exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from R.id.iv_rate; snake_case IDs pair with camelCase field names, while camelCase IDs
   * such as tvDeliverDate keep their spelling.
   */
  @NonNull
  public final ImageView ivRate;

  /**
   * linearLayout3 to linearLayout5 are required like every other field, so bind fails if the
   * layout lacks any of their IDs.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDeliverDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  /**
   * Typed ImageView despite the tv prefix, so callers must set an image on it, not text; bound
   * from R.id.tv_driver_photo.
   */
  @NonNull
  public final ImageView tvDriverPhoto;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvJobStatus;

  /**
   * Each tvLabel field is a separate TextView from its value field, for example tvLabelCbm versus
   * tvTotalCbm, and bind requires both.
   */
  @NonNull
  public final TextView tvLabelCbm;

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
  public final TextView tvTotalCbm;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvTransporterShort;

  /**
   * Takes views that bind has already checked for null; being private, a binding can only come
   * from bind or inflate.
   */
  private BackupHolderJobBinding(@NonNull CardView rootView, @NonNull ImageView ivRate,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull TextView textView2,
      @NonNull TextView tvDeliverDate, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull ImageView tvDriverPhoto,
      @NonNull TextView tvJobNumber, @NonNull TextView tvJobStatus, @NonNull TextView tvLabelCbm,
      @NonNull TextView tvLabelDriver, @NonNull TextView tvLabelDriverTel,
      @NonNull TextView tvLabelPlate, @NonNull TextView tvLabelTotalQuantity,
      @NonNull TextView tvLabelTotalWeight, @NonNull TextView tvPickupDate,
      @NonNull TextView tvPlate, @NonNull TextView tvProjectName, @NonNull TextView tvTotalCbm,
      @NonNull TextView tvTotalQuantity, @NonNull TextView tvTotalWeight,
      @NonNull TextView tvTransporterShort) {
    this.rootView = rootView;
    this.ivRate = ivRate;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.textView2 = textView2;
    this.tvDeliverDate = tvDeliverDate;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvDriverPhoto = tvDriverPhoto;
    this.tvJobNumber = tvJobNumber;
    this.tvJobStatus = tvJobStatus;
    this.tvLabelCbm = tvLabelCbm;
    this.tvLabelDriver = tvLabelDriver;
    this.tvLabelDriverTel = tvLabelDriverTel;
    this.tvLabelPlate = tvLabelPlate;
    this.tvLabelTotalQuantity = tvLabelTotalQuantity;
    this.tvLabelTotalWeight = tvLabelTotalWeight;
    this.tvPickupDate = tvPickupDate;
    this.tvPlate = tvPlate;
    this.tvProjectName = tvProjectName;
    this.tvTotalCbm = tvTotalCbm;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalWeight = tvTotalWeight;
    this.tvTransporterShort = tvTransporterShort;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView instance on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static BackupHolderJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupHolderJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the card. Passing false, with the addView
    // below, keeps the return value the card rather than the parent.
    View root = inflater.inflate(R.layout.backup_holder_job, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupHolderJobBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can read the last ID tried.
    int id;
    // Each step sets id, looks the view up among rootView and its descendants, and breaks out on
    // null. For example, if tv_plate is absent but all earlier views exist, the break at tv_plate
    // skips the rest and id equals R.id.tv_plate.
    missingId: {
      id = R.id.iv_rate;
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDeliverDate;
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

      // Assigned to an ImageView local, so a different view class under this ID makes the
      // assignment throw ClassCastException.
      id = R.id.tv_driver_photo;
      ImageView tvDriverPhoto = rootView.findViewById(id);
      if (tvDriverPhoto == null) {
        break missingId;
      }

      id = R.id.tvJobNumber;
      TextView tvJobNumber = rootView.findViewById(id);
      if (tvJobNumber == null) {
        break missingId;
      }

      id = R.id.tvJobStatus;
      TextView tvJobStatus = rootView.findViewById(id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_label_cbm;
      TextView tvLabelCbm = rootView.findViewById(id);
      if (tvLabelCbm == null) {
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

      id = R.id.tv_total_cbm;
      TextView tvTotalCbm = rootView.findViewById(id);
      if (tvTotalCbm == null) {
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

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the root
      // is not a CardView.
      return new BackupHolderJobBinding((CardView) rootView, ivRate, linearLayout3, linearLayout4,
          linearLayout5, textView2, tvDeliverDate, tvDriverName, tvDriverPhone, tvDriverPhoto,
          tvJobNumber, tvJobStatus, tvLabelCbm, tvLabelDriver, tvLabelDriverTel, tvLabelPlate,
          tvLabelTotalQuantity, tvLabelTotalWeight, tvPickupDate, tvPlate, tvProjectName, tvTotalCbm,
          tvTotalQuantity, tvTotalWeight, tvTransporterShort);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // com.talrevio.dxmonitoringcp:id/tv_plate.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so a failure names the exact view
    // that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
