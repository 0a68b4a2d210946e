/*
 * Binds the holder_job layout, whose root is a CardView, to twelve typed child fields: two image
 * views, a table row and nine text views. inflate builds the tree and optionally attaches it to a
 * parent, then bind makes the twelve lookups in a fixed order. bind stops at the first one that
 * returns null and throws an exception naming that view. Instances come only from bind, so every
 * field of a returned binding refers to a view that was found.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class HolderJobBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final TableRow layoutDateDeliveryActual;

  @NonNull
  public final TextView tvDateDeliveryActual;

  @NonNull
  public final TextView tvDeliverDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Typed ImageView like ivRate, so it holds an image rather than text whatever its prefix
   * suggests.
   */
  @NonNull
  public final ImageView tvDriverPhoto;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPoNo;

  @NonNull
  public final TextView tvTransporterShort;

  /**
   * Private; reached only from bind once all twelve children are known to be non-null.
   */
  private HolderJobBinding(@NonNull CardView rootView, @NonNull ImageView ivRate,
      @NonNull TableRow layoutDateDeliveryActual, @NonNull TextView tvDateDeliveryActual,
      @NonNull TextView tvDeliverDate, @NonNull TextView tvDetail, @NonNull TextView tvDriverName,
      @NonNull ImageView tvDriverPhoto, @NonNull TextView tvJobNumber,
      @NonNull TextView tvJobStatus, @NonNull TextView tvPlate, @NonNull TextView tvPoNo,
      @NonNull TextView tvTransporterShort) {
    this.rootView = rootView;
    this.ivRate = ivRate;
    this.layoutDateDeliveryActual = layoutDateDeliveryActual;
    this.tvDateDeliveryActual = tvDateDeliveryActual;
    this.tvDeliverDate = tvDeliverDate;
    this.tvDetail = tvDetail;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhoto = tvDriverPhoto;
    this.tvJobNumber = tvJobNumber;
    this.tvJobStatus = tvJobStatus;
    this.tvPlate = tvPlate;
    this.tvPoNo = tvPoNo;
    this.tvTransporterShort = tvTransporterShort;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters during inflation; attaching happens on the next
    // line, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJobBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // id always holds the resource id of the lookup just tried. For example, if tv_deliver_date is
    // absent, the first three lookups pass, the fourth breaks with id set to R.id.tv_deliver_date,
    // and the eight views after it are never searched.
    missingId: {
      id = R.id.iv_rate;
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.layout_date_delivery_actual;
      TableRow layoutDateDeliveryActual = rootView.findViewById(id);
      if (layoutDateDeliveryActual == null) {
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

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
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

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_po_no;
      TextView tvPoNo = rootView.findViewById(id);
      if (tvPoNo == null) {
        break missingId;
      }

      id = R.id.tv_transporter_short;
      TextView tvTransporterShort = rootView.findViewById(id);
      if (tvTransporterShort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView; this happens only
      // after all twelve lookups succeeded.
      return new HolderJobBinding((CardView) rootView, ivRate, layoutDateDeliveryActual,
          tvDateDeliveryActual, tvDeliverDate, tvDetail, tvDriverName, tvDriverPhoto, tvJobNumber,
          tvJobStatus, tvPlate, tvPoNo, tvTransporterShort);
    }
    // getResourceName turns the failed id into its package:type/name string, so the message
    // identifies the view by its layout name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
