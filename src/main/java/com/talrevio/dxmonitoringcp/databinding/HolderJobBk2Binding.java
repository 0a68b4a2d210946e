/*
 * Wraps an inflated job card layout rooted in a CardView and holds direct references to its two
 * image views and seventeen text views, so callers need not search the tree again. Either inflate
 * overload creates the layout and passes its root to bind. bind can also be called on a view
 * inflated elsewhere. It looks up each child by ID once and hands every reference to the private
 * constructor. All fields are final and non-null, so a binding stays tied to one view tree for its
 * whole life.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class HolderJobBk2Binding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot, which is the view a
   * caller adds to a container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRate;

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
  public final TextView tvLabelPlate;

  @NonNull
  public final TextView tvLbDeliverDate;

  @NonNull
  public final TextView tvLbDriverName;

  @NonNull
  public final TextView tvLbDriverPhone;

  @NonNull
  public final TextView tvLbPickupDate;

  @NonNull
  public final TextView tvLbTotalQuantity;

  @NonNull
  public final TextView tvLbTotalWeight;

  @NonNull
  public final TextView tvPickupDate;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTotalQuantity;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvTransporterShort;

  /**
   * Private so that instances come only from bind, which has found every argument in the tree
   * before it is stored.
   */
  private HolderJobBk2Binding(@NonNull CardView rootView, @NonNull ImageView ivRate,
      @NonNull TextView tvDeliverDate, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull ImageView tvDriverPhoto,
      @NonNull TextView tvJobNumber, @NonNull TextView tvJobStatus,
      @NonNull TextView tvLabelPlate, @NonNull TextView tvLbDeliverDate,
      @NonNull TextView tvLbDriverName, @NonNull TextView tvLbDriverPhone,
      @NonNull TextView tvLbPickupDate, @NonNull TextView tvLbTotalQuantity,
      @NonNull TextView tvLbTotalWeight, @NonNull TextView tvPickupDate, @NonNull TextView tvPlate,
      @NonNull TextView tvTotalQuantity, @NonNull TextView tvTotalWeight,
      @NonNull TextView tvTransporterShort) {
    this.rootView = rootView;
    this.ivRate = ivRate;
    this.tvDeliverDate = tvDeliverDate;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvDriverPhoto = tvDriverPhoto;
    this.tvJobNumber = tvJobNumber;
    this.tvJobStatus = tvJobStatus;
    this.tvLabelPlate = tvLabelPlate;
    this.tvLbDeliverDate = tvLbDeliverDate;
    this.tvLbDriverName = tvLbDriverName;
    this.tvLbDriverPhone = tvLbDriverPhone;
    this.tvLbPickupDate = tvLbPickupDate;
    this.tvLbTotalQuantity = tvLbTotalQuantity;
    this.tvLbTotalWeight = tvLbTotalWeight;
    this.tvPickupDate = tvPickupDate;
    this.tvPlate = tvPlate;
    this.tvTotalQuantity = tvTotalQuantity;
    this.tvTotalWeight = tvTotalWeight;
    this.tvTransporterShort = tvTransporterShort;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static HolderJobBk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that the root's layout params suit that container, but
   * always inflates detached. Attaching by hand afterwards means the binding wraps the card itself
   * rather than the parent, which the inflater returns when it attaches. attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static HolderJobBk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_job_bk2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child ID against rootView in a fixed order and stops at the first one not
   * found. A layout lacking several of these views therefore reports only the earliest one in this
   * order.
   */
  @NonNull
  public static HolderJobBk2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // of the view that was not found. The successful path returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.iv_rate;
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree satisfies the lookup, and the first view found wins if the ID repeats.
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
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
      // The generic findViewById takes ImageView from the variable type. If the view with this ID
      // has another class, the implicit cast fails with ClassCastException rather than being
      // reported as missing.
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

      id = R.id.tv_label_plate;
      TextView tvLabelPlate = rootView.findViewById(id);
      if (tvLabelPlate == null) {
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

      id = R.id.tv_lb_driver_phone;
      TextView tvLbDriverPhone = rootView.findViewById(id);
      if (tvLbDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_lb_pickup_date;
      TextView tvLbPickupDate = rootView.findViewById(id);
      if (tvLbPickupDate == null) {
        break missingId;
      }

      id = R.id.tv_lb_total_quantity;
      TextView tvLbTotalQuantity = rootView.findViewById(id);
      if (tvLbTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tv_lb_total_weight;
      TextView tvLbTotalWeight = rootView.findViewById(id);
      if (tvLbTotalWeight == null) {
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

      // The cast throws ClassCastException if rootView is not a CardView, even when all the child
      // IDs were found beneath it.
      return new HolderJobBk2Binding((CardView) rootView, ivRate, tvDeliverDate, tvDriverName,
          tvDriverPhone, tvDriverPhoto, tvJobNumber, tvJobStatus, tvLabelPlate, tvLbDeliverDate,
          tvLbDriverName, tvLbDriverPhone, tvLbPickupDate, tvLbTotalQuantity, tvLbTotalWeight,
          tvPickupDate, tvPlate, tvTotalQuantity, tvTotalWeight, tvTransporterShort);
    }
    // getResourceName turns the numeric ID into its package:type/entry text, for example the
    // package followed by id/iv_rate, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
