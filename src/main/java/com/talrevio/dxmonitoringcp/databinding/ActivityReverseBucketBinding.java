/*
 * Holds typed references to the views in the activity_reverse_bucket layout: buttons, DxEditText
 * input fields, a photo RecyclerView and a toolbar binding. The inflate methods inflate the layout
 * and pass its root to bind. bind looks up each view by id under that root and hands them all to
 * the private constructor, so every returned instance has all its fields set. The private root
 * field and the public rootView field end up referring to the same top view.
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

public final class ActivityReverseBucketBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field below.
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
   * Public handle on the top view. It is filled from the same rootView argument as root, so the
   * two fields are always identical.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPhotoList;

  /**
   * Nested binding for the toolbar view; callers reach the toolbar's inner views through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind, which passes views that have
   * already been checked for null.
   */
  private ActivityReverseBucketBinding(@NonNull LinearLayoutCompat root,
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
  public static ActivityReverseBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReverseBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here. The parent, if given, only shapes the root's layout
    // parameters, and attaching happens below so that bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_reverse_bucket, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReverseBucketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw below it. id always carries the id of
    // the most recent lookup, which is the missing one when the break happens.
    missingId: {
      id = R.id.btnAddPhoto;
      AppCompatButton btnAddPhoto = rootView.findViewById(id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btnDate;
      // btnDate and btnTime are declared as plain Button, while the other two buttons are
      // AppCompatButton. The assignment casts to whichever type is declared, so the layout's view
      // must be assignable to it.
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

      // The root is cast here, between the editTextYellow and rvPhotoList lookups. A root that is
      // not a LinearLayoutCompat therefore fails with ClassCastException before rvPhotoList or
      // toolbar are checked.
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
      // Builds the toolbar's nested binding from the view found above.
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // rootView is cast a second time to fill root, and rootView3 fills the public rootView
      // field, so both refer to one object.
      return new ActivityReverseBucketBinding((LinearLayoutCompat) rootView, btnAddPhoto, btnDate,
          btnNext, btnTime, editTextBigRed, editTextBigYellow, editTextBlue, editTextDocuments,
          editTextGreen, editTextLightBlue, editTextOrange, editTextPurple, editTextRed,
          editTextRemark, editTextYellow, rootView3, rvPhotoList, binding_toolbar);
    }
    // Example: if editTextRemark is missing, the break leaves id at R.id.editTextRemark.
    // getResourceName then gives a name of the form package:id/editTextRemark, and the exception
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
