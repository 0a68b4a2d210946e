/*
 * Holds typed references to every view of the fragment_history_job_detail_bk layout, so callers
 * read fields instead of searching by id. Both inflate overloads inflate that layout and pass its
 * root to bind, which finds each child view by id and builds the instance through the private
 * constructor. The root must itself be a SwipeRefreshLayout, and it is exposed twice: through
 * getRoot and as the swipeRefresh field. Once built, an instance never changes, since every
 * reference is final and is set only by the constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class FragmentHistoryJobDetailBkBinding implements ViewBinding {
  /**
   * The layout root, also stored in swipeRefresh, because bind passes the same cast object for
   * both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnRating;

  @NonNull
  public final ImageView ivDriverPhoto;

  @NonNull
  public final ImageView ivEmoRate;

  @NonNull
  public final TextView labelDriver;

  @NonNull
  public final TextView labelDriverTel;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Not found by id like the other fields; bind casts the root view itself into this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverTel;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final TextView tvLabelDeliveryDate;

  @NonNull
  public final TextView tvLabelPlate;

  @NonNull
  public final TextView tvLabelQty;

  @NonNull
  public final TextView tvLabelRate;

  @NonNull
  public final TextView tvLabelWeight;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRateText;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvWeight;

  private FragmentHistoryJobDetailBkBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton btnRating, @NonNull ImageView ivDriverPhoto,
      @NonNull ImageView ivEmoRate, @NonNull TextView labelDriver, @NonNull TextView labelDriverTel,
      @NonNull LinearLayout linearLayout6, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvComment, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverTel, @NonNull TextView tvJobNumber,
      @NonNull TextView tvJobStatus, @NonNull TextView tvLabelComment,
      @NonNull TextView tvLabelDeliveryDate, @NonNull TextView tvLabelPlate,
      @NonNull TextView tvLabelQty, @NonNull TextView tvLabelRate, @NonNull TextView tvLabelWeight,
      @NonNull TextView tvPlate, @NonNull TextView tvQty, @NonNull TextView tvRateText,
      @NonNull TextView tvTitleDetail, @NonNull TextView tvWeight) {
    // Stores the references with no checks of its own; bind, its only caller, has already rejected
    // any null lookup.
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivEmoRate = ivEmoRate;
    this.labelDriver = labelDriver;
    this.labelDriverTel = labelDriverTel;
    this.linearLayout6 = linearLayout6;
    this.swipeRefresh = swipeRefresh;
    this.tvComment = tvComment;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDriverName = tvDriverName;
    this.tvDriverTel = tvDriverTel;
    this.tvJobNumber = tvJobNumber;
    this.tvJobStatus = tvJobStatus;
    this.tvLabelComment = tvLabelComment;
    this.tvLabelDeliveryDate = tvLabelDeliveryDate;
    this.tvLabelPlate = tvLabelPlate;
    this.tvLabelQty = tvLabelQty;
    this.tvLabelRate = tvLabelRate;
    this.tvLabelWeight = tvLabelWeight;
    this.tvPlate = tvPlate;
    this.tvQty = tvQty;
    this.tvRateText = tvRateText;
    this.tvTitleDetail = tvTitleDetail;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same SwipeRefreshLayout object held in swipeRefresh.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryJobDetailBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and is never added to any group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryJobDetailBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters;
    // attaching is done separately below, after inflation has finished.
    View root = inflater.inflate(R.layout.fragment_history_job_detail_bk, parent, false);
    if (attachToParent) {
      // The parent is marked nullable, but passing null together with attachToParent true fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view can leave the root already added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryJobDetailBkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Views are checked in the order written, and the first missing one ends the search, so only
    // that id is reported. For example, if tv_plate is absent but every earlier view exists, id
    // still holds R.id.tv_plate at the break, and the later views are never searched.
    missingId: {
      id = R.id.btn_rating;
      // findViewById checks rootView itself and all its descendants, so a match can sit at any
      // depth of the layout.
      AppCompatButton btnRating = rootView.findViewById(id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.iv_driver_photo;
      ImageView ivDriverPhoto = rootView.findViewById(id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.iv_emo_rate;
      ImageView ivEmoRate = rootView.findViewById(id);
      if (ivEmoRate == null) {
        break missingId;
      }

      id = R.id.label_driver;
      TextView labelDriver = rootView.findViewById(id);
      if (labelDriver == null) {
        break missingId;
      }

      id = R.id.label_driver_tel;
      TextView labelDriverTel = rootView.findViewById(id);
      if (labelDriverTel == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // SwipeRefreshLayout fails here with a ClassCastException instead of the missing-view
      // message. This can only happen after the six earlier lookups succeed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = rootView.findViewById(id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_tel;
      TextView tvDriverTel = rootView.findViewById(id);
      if (tvDriverTel == null) {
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

      id = R.id.tv_label_delivery_date;
      TextView tvLabelDeliveryDate = rootView.findViewById(id);
      if (tvLabelDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_label_plate;
      TextView tvLabelPlate = rootView.findViewById(id);
      if (tvLabelPlate == null) {
        break missingId;
      }

      id = R.id.tv_label_qty;
      TextView tvLabelQty = rootView.findViewById(id);
      if (tvLabelQty == null) {
        break missingId;
      }

      id = R.id.tv_label_rate;
      TextView tvLabelRate = rootView.findViewById(id);
      if (tvLabelRate == null) {
        break missingId;
      }

      id = R.id.tv_label_weight;
      TextView tvLabelWeight = rootView.findViewById(id);
      if (tvLabelWeight == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_rate_text;
      TextView tvRateText = rootView.findViewById(id);
      if (tvRateText == null) {
        break missingId;
      }

      id = R.id.tv_title_detail;
      TextView tvTitleDetail = rootView.findViewById(id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both the root and swipeRefresh, so those two
      // fields always refer to one object.
      return new FragmentHistoryJobDetailBkBinding((SwipeRefreshLayout) rootView, btnRating,
          ivDriverPhoto, ivEmoRate, labelDriver, labelDriverTel, linearLayout6, swipeRefresh,
          tvComment, tvDeliveryDate, tvDriverName, tvDriverTel, tvJobNumber, tvJobStatus,
          tvLabelComment, tvLabelDeliveryDate, tvLabelPlate, tvLabelQty, tvLabelRate, tvLabelWeight,
          tvPlate, tvQty, tvRateText, tvTitleDetail, tvWeight);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a plain NullPointerException, so a caller cannot tell it from any
    // other null error by its type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
