/*
 * Binds the fragment_transporter_rate layout, a LinearLayout root, to typed public fields for its
 * buttons, radio controls, photo views, list and text views. inflate creates the tree and passes
 * it to bind, which makes 23 findViewById lookups in a fixed order and stops at the first one that
 * returns null. The root is not looked up: bind casts the given view and stores it twice, in the
 * private rootView_ that getRoot returns and in the public rootView field. Instances come only
 * from bind, so every field of a returned binding refers to a view that was found.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

public final class FragmentTransporterRateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore keeps it apart from the public rootView field,
   * which holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnRateAngry;

  @NonNull
  public final Button btnRateBad;

  @NonNull
  public final Button btnRateNormal;

  @NonNull
  public final Button btnRateVeryWell;

  @NonNull
  public final Button btnRateWell;

  @NonNull
  public final Button btnSubmitRate;

  /**
   * A NestedScrollView found somewhere below the root, not the root itself, so it is looked up and
   * null-checked like any other child.
   */
  @NonNull
  public final NestedScrollView fragmentTransporterRate;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final RelativeLayout layoutDriverPhoto;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Filled from the same cast root as rootView_, so both fields always point at one LinearLayout
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView textView6;

  /**
   * Typed EditText rather than TextView, so callers can read and change the text the user types
   * here.
   */
  @NonNull
  public final EditText tvComment;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvLabelComment;

  @NonNull
  public final TextView tvLabelDriver;

  @NonNull
  public final TextView tvLabelTransporter;

  @NonNull
  public final TextView tvTransporter;

  /**
   * Private, so an instance exists only after bind has found every required child; the caller
   * passes one root object for both rootView_ and rootView.
   */
  private FragmentTransporterRateBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnAddPhoto, @NonNull Button btnRateAngry, @NonNull Button btnRateBad,
      @NonNull Button btnRateNormal, @NonNull Button btnRateVeryWell, @NonNull Button btnRateWell,
      @NonNull Button btnSubmitRate, @NonNull NestedScrollView fragmentTransporterRate,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull RelativeLayout layoutDriverPhoto,
      @NonNull LinearLayout linearLayout2, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhoto, @NonNull TextView textView6, @NonNull EditText tvComment,
      @NonNull TextView tvDriver, @NonNull TextView tvLabelComment,
      @NonNull TextView tvLabelDriver, @NonNull TextView tvLabelTransporter,
      @NonNull TextView tvTransporter) {
    this.rootView_ = rootView_;
    this.btnAddPhoto = btnAddPhoto;
    this.btnRateAngry = btnRateAngry;
    this.btnRateBad = btnRateBad;
    this.btnRateNormal = btnRateNormal;
    this.btnRateVeryWell = btnRateVeryWell;
    this.btnRateWell = btnRateWell;
    this.btnSubmitRate = btnSubmitRate;
    this.fragmentTransporterRate = fragmentTransporterRate;
    this.ivDriverPhoto = ivDriverPhoto;
    this.layoutDriverPhoto = layoutDriverPhoto;
    this.linearLayout2 = linearLayout2;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.textView6 = textView6;
    this.tvComment = tvComment;
    this.tvDriver = tvDriver;
    this.tvLabelComment = tvLabelComment;
    this.tvLabelDriver = tvLabelDriver;
    this.tvLabelTransporter = tvLabelTransporter;
    this.tvTransporter = tvTransporter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentTransporterRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransporterRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done by addView
    // below, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transporter_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransporterRateBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id still holding that lookup's resource id, and reaching the
    // return means all 23 lookups succeeded. For example, if btn_rate_bad is absent, btn_add_photo
    // and btn_rate_angry pass, id is R.id.btn_rate_bad at the break, and the views after it are
    // never searched.
    missingId: {
      id = R.id.btn_add_photo;
      Button btnAddPhoto = rootView.findViewById(id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_rate_angry;
      Button btnRateAngry = rootView.findViewById(id);
      if (btnRateAngry == null) {
        break missingId;
      }

      id = R.id.btn_rate_bad;
      Button btnRateBad = rootView.findViewById(id);
      if (btnRateBad == null) {
        break missingId;
      }

      id = R.id.btn_rate_normal;
      Button btnRateNormal = rootView.findViewById(id);
      if (btnRateNormal == null) {
        break missingId;
      }

      id = R.id.btn_rate_very_well;
      Button btnRateVeryWell = rootView.findViewById(id);
      if (btnRateVeryWell == null) {
        break missingId;
      }

      id = R.id.btn_rate_well;
      Button btnRateWell = rootView.findViewById(id);
      if (btnRateWell == null) {
        break missingId;
      }

      id = R.id.btn_submit_rate;
      Button btnSubmitRate = rootView.findViewById(id);
      if (btnSubmitRate == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this finds the inner scroll view
      // wherever it sits under the LinearLayout root.
      id = R.id.fragment_transporter_rate;
      NestedScrollView fragmentTransporterRate = rootView.findViewById(id);
      if (fragmentTransporterRate == null) {
        break missingId;
      }

      id = R.id.iv_driver_photo;
      AppCompatImageView ivDriverPhoto = rootView.findViewById(id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.layout_driver_photo;
      RelativeLayout layoutDriverPhoto = rootView.findViewById(id);
      if (layoutDriverPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The view with id root_view is the root layout itself.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Looked up only after the root cast above succeeded; a root that is not a LinearLayout
      // throws ClassCastException at that cast, partway through binding, rather than the
      // missing-view exception.
      id = R.id.rvPhoto;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      EditText tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = rootView.findViewById(id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_label_comment;
      TextView tvLabelComment = rootView.findViewById(id);
      if (tvLabelComment == null) {
        break missingId;
      }

      id = R.id.tv_label_driver;
      TextView tvLabelDriver = rootView.findViewById(id);
      if (tvLabelDriver == null) {
        break missingId;
      }

      id = R.id.tv_label_transporter;
      TextView tvLabelTransporter = rootView.findViewById(id);
      if (tvLabelTransporter == null) {
        break missingId;
      }

      id = R.id.tv_transporter;
      TextView tvTransporter = rootView.findViewById(id);
      if (tvTransporter == null) {
        break missingId;
      }

      // rootLayout appears twice in the argument list, filling rootView_ first and rootView later,
      // matching the constructor's parameter order.
      return new FragmentTransporterRateBinding(rootLayout, btnAddPhoto, btnRateAngry,
          btnRateBad, btnRateNormal, btnRateVeryWell, btnRateWell, btnSubmitRate,
          fragmentTransporterRate, ivDriverPhoto, layoutDriverPhoto, linearLayout2, radioButton1,
          radioButton2, radioButton3, radioGroup, rootLayout, rvPhoto, textView6, tvComment,
          tvDriver, tvLabelComment, tvLabelDriver, tvLabelTransporter, tvTransporter);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing
    // tv_transporter yields a message ending in id/tv_transporter rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
