/*
 * Holds typed references to the views in the activity_reverse_bucket_bk2 layout: buttons,
 * DxEditText input fields, a photo RecyclerView and a toolbar binding. inflate inflates that
 * layout and calls bind with its root. bind resolves each view by id, stopping at the first one
 * that is missing, and passes the complete set to the private constructor. The result is an
 * immutable holder whose private root field and public rootView field point at the same top view.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;
import com.talrevio.dxmonitoringcp.custom.DxEditText;

public final class ActivityReverseBucketBk2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that the public rootView field holds.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatButton btnAddPhoto;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final DxEditText editTextBigRed;

  @NonNull
  public final DxEditText editTextBigYellow;

  @NonNull
  public final DxEditText editTextBlue;

  @NonNull
  public final DxEditText editTextDocuments;

  @NonNull
  public final DxEditText editTextGreen;

  @NonNull
  public final DxEditText editTextLightBlue;

  @NonNull
  public final DxEditText editTextOrange;

  @NonNull
  public final DxEditText editTextPurple;

  @NonNull
  public final DxEditText editTextRed;

  @NonNull
  public final DxEditText editTextRemark;

  @NonNull
  public final DxEditText editTextYellow;

  /**
   * Filled from rootView3 in bind, which is the same root view passed for root, so the two fields
   * never differ.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPhotoList;

  /**
   * The toolbar is held as its own binding, built from the toolbar view during bind.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * The constructor is private: bind is the only caller and passes only views that were found.
   */
  private ActivityReverseBucketBk2Binding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatButton btnAddPhoto, @NonNull Button btnDate, @NonNull AppCompatButton btnNext,
      @NonNull Button btnTime, @NonNull DxEditText editTextBigRed,
      @NonNull DxEditText editTextBigYellow, @NonNull DxEditText editTextBlue,
      @NonNull DxEditText editTextDocuments, @NonNull DxEditText editTextGreen,
      @NonNull DxEditText editTextLightBlue, @NonNull DxEditText editTextOrange,
      @NonNull DxEditText editTextPurple, @NonNull DxEditText editTextRed,
      @NonNull DxEditText editTextRemark, @NonNull DxEditText editTextYellow,
      @NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvPhotoList,
      @NonNull ViewToolbarBinding toolbar) {
    this.root = root;
    this.btnAddPhoto = btnAddPhoto;
    this.btnDate = btnDate;
    this.btnNext = btnNext;
    this.btnTime = btnTime;
    this.editTextBigRed = editTextBigRed;
    this.editTextBigYellow = editTextBigYellow;
    this.editTextBlue = editTextBlue;
    this.editTextDocuments = editTextDocuments;
    this.editTextGreen = editTextGreen;
    this.editTextLightBlue = editTextLightBlue;
    this.editTextOrange = editTextOrange;
    this.editTextPurple = editTextPurple;
    this.editTextRed = editTextRed;
    this.editTextRemark = editTextRemark;
    this.editTextYellow = editTextYellow;
    this.rootView = rootView;
    this.rvPhotoList = rvPhotoList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReverseBucketBk2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout attributes on the root are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseBucketBk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent still supplies layout parameters for the root,
    // and manual attachment below keeps the inflated root, not the parent, as what bind sees.
    View root = inflater.inflate(R.layout.activity_reverse_bucket_bk2, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseBucketBk2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup that returns null breaks to the code after this block. Because id is reassigned
    // before every lookup, it names the missing view when control arrives there.
    missingId: {
      id = R.id.btnAddPhoto;
      AppCompatButton btnAddPhoto = rootView.findViewById(id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnDate;
      // btnDate and btnTime are declared as Button, unlike the AppCompatButton fields. The found
      // view is cast to the declared type, so a wrong view class gives ClassCastException.
      Button btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnTime;
      Button btnTime = rootView.findViewById(id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.editTextBigRed;
      DxEditText editTextBigRed = rootView.findViewById(id);
      if (editTextBigRed == null) {
        break missingId;
      }

      id = R.id.editTextBigYellow;
      DxEditText editTextBigYellow = rootView.findViewById(id);
      if (editTextBigYellow == null) {
        break missingId;
      }

      id = R.id.editTextBlue;
      DxEditText editTextBlue = rootView.findViewById(id);
      if (editTextBlue == null) {
        break missingId;
      }

      id = R.id.editTextDocuments;
      DxEditText editTextDocuments = rootView.findViewById(id);
      if (editTextDocuments == null) {
        break missingId;
      }

      id = R.id.editTextGreen;
      DxEditText editTextGreen = rootView.findViewById(id);
      if (editTextGreen == null) {
        break missingId;
      }

      id = R.id.editTextLightBlue;
      DxEditText editTextLightBlue = rootView.findViewById(id);
      if (editTextLightBlue == null) {
        break missingId;
      }

      id = R.id.editTextOrange;
      DxEditText editTextOrange = rootView.findViewById(id);
      if (editTextOrange == null) {
        break missingId;
      }

      id = R.id.editTextPurple;
      DxEditText editTextPurple = rootView.findViewById(id);
      if (editTextPurple == null) {
        break missingId;
      }

      id = R.id.editTextRed;
      DxEditText editTextRed = rootView.findViewById(id);
      if (editTextRed == null) {
        break missingId;
      }

      id = R.id.editTextRemark;
      DxEditText editTextRemark = rootView.findViewById(id);
      if (editTextRemark == null) {
        break missingId;
      }

      id = R.id.editTextYellow;
      DxEditText editTextYellow = rootView.findViewById(id);
      if (editTextYellow == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayoutCompat fails with
      // ClassCastException before rvPhotoList and toolbar are looked up.
      LinearLayoutCompat rootView3 = (LinearLayoutCompat) rootView;

      id = R.id.rvPhotoList;
      RecyclerView rvPhotoList = rootView.findViewById(id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding, which is then passed to the constructor.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // root gets a fresh cast of rootView, and rootView3 fills the public rootView field, so both
      // hold the same object.
      return new ActivityReverseBucketBk2Binding((LinearLayoutCompat) rootView, btnAddPhoto, btnDate,
          btnNext, btnTime, editTextBigRed, editTextBigYellow, editTextBlue, editTextDocuments,
          editTextGreen, editTextLightBlue, editTextOrange, editTextPurple, editTextRed,
          editTextRemark, editTextYellow, rootView3, rvPhotoList, binding_toolbar);
    }
    // Example: if btnTime is missing, the first three lookups pass and id is left at R.id.btnTime.
    // getResourceName then yields a name of the form package:id/btnTime, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
