/*
 * Wraps the views of the fragment_product_return layout in typed, final fields so callers reach
 * them without their own id lookups. Either inflate overload inflates the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind finds each required view by id in a
 * fixed order and either builds the binding through the private constructor or throws naming the
 * first id it could not find. Once built, the binding never changes, and getRoot returns the
 * FrameLayout that bind received.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;
import com.talrevio.dxmonitoringcp.custom.DxEditText;

/**
 * Instances come only from bind, directly or through inflate, so every field below was checked for
 * null before the constructor ran.
 */
public final class FragmentProductReturnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy ViewBinding; it holds the same object bind
   * received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, set once in the constructor from a non-null result of
   * findViewById in bind.
   */
  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnSave;

  /**
   * The DxEditText fields are typed by the assignment in bind, so a view under this id that is not
   * a DxEditText fails there with a ClassCastException rather than here.
   */
  @NonNull
  public final DxEditText edAmountBrownBox;

  @NonNull
  public final DxEditText edAmountFoamBox;

  @NonNull
  public final DxEditText edAmountGreenBox;

  @NonNull
  public final DxEditText edAmountGreyBox;

  @NonNull
  public final DxEditText edAmountRedBox;

  @NonNull
  public final DxEditText edAmountReturnBox;

  @NonNull
  public final DxEditText edCancelCatalog;

  @NonNull
  public final DxEditText edCancelDcBox;

  @NonNull
  public final DxEditText edCancelExtraBox;

  @NonNull
  public final DxEditText edDoc1;

  @NonNull
  public final DxEditText edDoc2;

  @NonNull
  public final DxEditText edDoc3;

  @NonNull
  public final DxEditText edDocumentAccount;

  @NonNull
  public final DxEditText edWindowTime;

  /**
   * TextView fields come from the same single pass in bind as the edit fields, in the order the
   * constructor lists them.
   */
  @NonNull
  public final TextView labelBrownBox;

  @NonNull
  public final TextView labelCancelCatalog;

  @NonNull
  public final TextView labelCancelDc;

  @NonNull
  public final TextView labelCancelExtra;

  @NonNull
  public final TextView labelDetail;

  @NonNull
  public final TextView labelDoc1;

  @NonNull
  public final TextView labelDoc2;

  @NonNull
  public final TextView labelDoc3;

  @NonNull
  public final TextView labelDocumentAccount;

  @NonNull
  public final TextView labelFoamBox;

  @NonNull
  public final TextView labelGreenBox;

  @NonNull
  public final TextView labelGreyBox;

  @NonNull
  public final TextView labelHeader;

  @NonNull
  public final TextView labelProductCancel;

  @NonNull
  public final TextView labelProductReturn;

  @NonNull
  public final TextView labelProductReturnBox;

  @NonNull
  public final TextView labelRedBox;

  @NonNull
  public final TextView labelWindowTime;

  /**
   * LinearLayout fields hold the containers found under the layout_ ids; they are found only after
   * every edit field and label has been found.
   */
  @NonNull
  public final LinearLayout layoutBrownBox;

  @NonNull
  public final LinearLayout layoutCancelCatalog;

  @NonNull
  public final LinearLayout layoutCancelDc;

  @NonNull
  public final LinearLayout layoutCancelExtra;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutDocument;

  @NonNull
  public final LinearLayout layoutDocumentAccount;

  @NonNull
  public final LinearLayout layoutFoamBox;

  @NonNull
  public final LinearLayout layoutGreenBox;

  @NonNull
  public final LinearLayout layoutGreyBox;

  @NonNull
  public final LinearLayout layoutRedBox;

  @NonNull
  public final LinearLayout layoutReturnBox;

  @NonNull
  public final LinearLayout layoutWindowTime;

  /**
   * Found by its id inside the root, so it must be a RelativeLayout somewhere in the hierarchy
   * under the root FrameLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Looked up last; if every earlier id was found and only this one is absent, the error names
   * swipe_refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only caller. Arguments are positional and many share a type, so
   * swapping two same-typed arguments here or in bind's call still compiles but wires the wrong
   * view to a field.
   */
  private FragmentProductReturnBinding(@NonNull FrameLayout rootView, @NonNull Button btnPhoto,
      @NonNull Button btnSave, @NonNull DxEditText edAmountBrownBox,
      @NonNull DxEditText edAmountFoamBox, @NonNull DxEditText edAmountGreenBox,
      @NonNull DxEditText edAmountGreyBox, @NonNull DxEditText edAmountRedBox,
      @NonNull DxEditText edAmountReturnBox, @NonNull DxEditText edCancelCatalog,
      @NonNull DxEditText edCancelDcBox, @NonNull DxEditText edCancelExtraBox,
      @NonNull DxEditText edDoc1, @NonNull DxEditText edDoc2, @NonNull DxEditText edDoc3,
      @NonNull DxEditText edDocumentAccount, @NonNull DxEditText edWindowTime,
      @NonNull TextView labelBrownBox, @NonNull TextView labelCancelCatalog,
      @NonNull TextView labelCancelDc, @NonNull TextView labelCancelExtra,
      @NonNull TextView labelDetail, @NonNull TextView labelDoc1, @NonNull TextView labelDoc2,
      @NonNull TextView labelDoc3, @NonNull TextView labelDocumentAccount,
      @NonNull TextView labelFoamBox, @NonNull TextView labelGreenBox,
      @NonNull TextView labelGreyBox, @NonNull TextView labelHeader,
      @NonNull TextView labelProductCancel, @NonNull TextView labelProductReturn,
      @NonNull TextView labelProductReturnBox, @NonNull TextView labelRedBox,
      @NonNull TextView labelWindowTime, @NonNull LinearLayout layoutBrownBox,
      @NonNull LinearLayout layoutCancelCatalog, @NonNull LinearLayout layoutCancelDc,
      @NonNull LinearLayout layoutCancelExtra, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutDocument, @NonNull LinearLayout layoutDocumentAccount,
      @NonNull LinearLayout layoutFoamBox, @NonNull LinearLayout layoutGreenBox,
      @NonNull LinearLayout layoutGreyBox, @NonNull LinearLayout layoutRedBox,
      @NonNull LinearLayout layoutReturnBox, @NonNull LinearLayout layoutWindowTime,
      @NonNull RelativeLayout mainLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // Plain field copies with no checks; bind has already rejected any null view.
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnSave = btnSave;
    this.edAmountBrownBox = edAmountBrownBox;
    this.edAmountFoamBox = edAmountFoamBox;
    this.edAmountGreenBox = edAmountGreenBox;
    this.edAmountGreyBox = edAmountGreyBox;
    this.edAmountRedBox = edAmountRedBox;
    this.edAmountReturnBox = edAmountReturnBox;
    this.edCancelCatalog = edCancelCatalog;
    this.edCancelDcBox = edCancelDcBox;
    this.edCancelExtraBox = edCancelExtraBox;
    this.edDoc1 = edDoc1;
    this.edDoc2 = edDoc2;
    this.edDoc3 = edDoc3;
    this.edDocumentAccount = edDocumentAccount;
    this.edWindowTime = edWindowTime;
    this.labelBrownBox = labelBrownBox;
    this.labelCancelCatalog = labelCancelCatalog;
    this.labelCancelDc = labelCancelDc;
    this.labelCancelExtra = labelCancelExtra;
    this.labelDetail = labelDetail;
    this.labelDoc1 = labelDoc1;
    this.labelDoc2 = labelDoc2;
    this.labelDoc3 = labelDoc3;
    this.labelDocumentAccount = labelDocumentAccount;
    this.labelFoamBox = labelFoamBox;
    this.labelGreenBox = labelGreenBox;
    this.labelGreyBox = labelGreyBox;
    this.labelHeader = labelHeader;
    this.labelProductCancel = labelProductCancel;
    this.labelProductReturn = labelProductReturn;
    this.labelProductReturnBox = labelProductReturnBox;
    this.labelRedBox = labelRedBox;
    this.labelWindowTime = labelWindowTime;
    this.layoutBrownBox = layoutBrownBox;
    this.layoutCancelCatalog = layoutCancelCatalog;
    this.layoutCancelDc = layoutCancelDc;
    this.layoutCancelExtra = layoutCancelExtra;
    this.layoutDetail = layoutDetail;
    this.layoutDocument = layoutDocument;
    this.layoutDocumentAccount = layoutDocumentAccount;
    this.layoutFoamBox = layoutFoamBox;
    this.layoutGreenBox = layoutGreenBox;
    this.layoutGreyBox = layoutGreyBox;
    this.layoutRedBox = layoutRedBox;
    this.layoutReturnBox = layoutReturnBox;
    this.layoutWindowTime = layoutWindowTime;
    this.mainLayout = mainLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Required by ViewBinding so generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind was given, not the parent passed to inflate.
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build LayoutParams from the root element's
   * layout_ attributes, and the view is left detached.
   */
  @NonNull
  public static FragmentProductReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   * When it is false, parent may be null, or may be given only so the root's layout_ attributes
   * are resolved against it.
   */
  @NonNull
  public static FragmentProductReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because LayoutInflater.inflate returns the parent
    // rather than the inflated view when it attaches; keeping root as the inflated view is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_product_return, parent, false);
    // Attaching is done by hand after inflation so that the view returned to bind and stored as
    // the root is the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws from bind here, after the view may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's FrameLayout root with every listed id somewhere beneath
   * it. Any other root type fails at the cast before the constructor, but only after every lookup
   * has succeeded.
   */
  @NonNull
  public static FragmentProductReturnBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view, keeping its id for the error.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // throw, with id still set to the id that failed.
    missingId: {
      // id is assigned before each lookup, so at a break it always names the lookup that just
      // failed rather than the previous one.
      id = R.id.btn_photo;
      // findViewById searches rootView itself and its descendants; a null result means no view in
      // that tree carries this id.
      Button btnPhoto = rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_amount_brown_box;
      DxEditText edAmountBrownBox = rootView.findViewById(id);
      if (edAmountBrownBox == null) {
        break missingId;
      }

      id = R.id.ed_amount_foam_box;
      DxEditText edAmountFoamBox = rootView.findViewById(id);
      if (edAmountFoamBox == null) {
        break missingId;
      }

      id = R.id.ed_amount_green_box;
      DxEditText edAmountGreenBox = rootView.findViewById(id);
      if (edAmountGreenBox == null) {
        break missingId;
      }

      id = R.id.ed_amount_grey_box;
      DxEditText edAmountGreyBox = rootView.findViewById(id);
      if (edAmountGreyBox == null) {
        break missingId;
      }

      id = R.id.ed_amount_red_box;
      DxEditText edAmountRedBox = rootView.findViewById(id);
      if (edAmountRedBox == null) {
        break missingId;
      }

      id = R.id.ed_amount_return_box;
      DxEditText edAmountReturnBox = rootView.findViewById(id);
      if (edAmountReturnBox == null) {
        break missingId;
      }

      id = R.id.ed_cancel_catalog;
      DxEditText edCancelCatalog = rootView.findViewById(id);
      if (edCancelCatalog == null) {
        break missingId;
      }

      id = R.id.ed_cancel_dc_box;
      DxEditText edCancelDcBox = rootView.findViewById(id);
      if (edCancelDcBox == null) {
        break missingId;
      }

      id = R.id.ed_cancel_extra_box;
      DxEditText edCancelExtraBox = rootView.findViewById(id);
      if (edCancelExtraBox == null) {
        break missingId;
      }

      // Worked case: if ed_doc_2 is absent, every lookup up to ed_doc_1 succeeds, the ed_doc_2
      // lookup returns null and breaks, and no later lookup runs, so a missing label_header would
      // go unreported until ed_doc_2 exists.
      id = R.id.ed_doc_1;
      DxEditText edDoc1 = rootView.findViewById(id);
      if (edDoc1 == null) {
        break missingId;
      }

      // Lookup order follows the constructor's parameter order, not the view order in the layout,
      // so the error names the first id missing in this sequence.
      id = R.id.ed_doc_2;
      DxEditText edDoc2 = rootView.findViewById(id);
      if (edDoc2 == null) {
        break missingId;
      }

      id = R.id.ed_doc_3;
      DxEditText edDoc3 = rootView.findViewById(id);
      if (edDoc3 == null) {
        break missingId;
      }

      id = R.id.ed_document_account;
      DxEditText edDocumentAccount = rootView.findViewById(id);
      if (edDocumentAccount == null) {
        break missingId;
      }

      id = R.id.ed_window_time;
      DxEditText edWindowTime = rootView.findViewById(id);
      if (edWindowTime == null) {
        break missingId;
      }

      // Labels are looked up only after every edit field is found, so a missing edit field is
      // always reported ahead of a missing label.
      id = R.id.label_brown_box;
      TextView labelBrownBox = rootView.findViewById(id);
      if (labelBrownBox == null) {
        break missingId;
      }

      id = R.id.label_cancel_catalog;
      TextView labelCancelCatalog = rootView.findViewById(id);
      if (labelCancelCatalog == null) {
        break missingId;
      }

      id = R.id.label_cancel_dc;
      TextView labelCancelDc = rootView.findViewById(id);
      if (labelCancelDc == null) {
        break missingId;
      }

      id = R.id.label_cancel_extra;
      TextView labelCancelExtra = rootView.findViewById(id);
      if (labelCancelExtra == null) {
        break missingId;
      }

      id = R.id.label_detail;
      TextView labelDetail = rootView.findViewById(id);
      if (labelDetail == null) {
        break missingId;
      }

      id = R.id.label_doc_1;
      TextView labelDoc1 = rootView.findViewById(id);
      if (labelDoc1 == null) {
        break missingId;
      }

      id = R.id.label_doc_2;
      TextView labelDoc2 = rootView.findViewById(id);
      if (labelDoc2 == null) {
        break missingId;
      }

      id = R.id.label_doc_3;
      TextView labelDoc3 = rootView.findViewById(id);
      if (labelDoc3 == null) {
        break missingId;
      }

      id = R.id.label_document_account;
      TextView labelDocumentAccount = rootView.findViewById(id);
      if (labelDocumentAccount == null) {
        break missingId;
      }

      id = R.id.label_foam_box;
      TextView labelFoamBox = rootView.findViewById(id);
      if (labelFoamBox == null) {
        break missingId;
      }

      id = R.id.label_green_box;
      TextView labelGreenBox = rootView.findViewById(id);
      if (labelGreenBox == null) {
        break missingId;
      }

      id = R.id.label_grey_box;
      TextView labelGreyBox = rootView.findViewById(id);
      if (labelGreyBox == null) {
        break missingId;
      }

      id = R.id.label_header;
      TextView labelHeader = rootView.findViewById(id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.label_product_cancel;
      TextView labelProductCancel = rootView.findViewById(id);
      if (labelProductCancel == null) {
        break missingId;
      }

      id = R.id.label_product_return;
      TextView labelProductReturn = rootView.findViewById(id);
      if (labelProductReturn == null) {
        break missingId;
      }

      id = R.id.label_product_return_box;
      TextView labelProductReturnBox = rootView.findViewById(id);
      if (labelProductReturnBox == null) {
        break missingId;
      }

      id = R.id.label_red_box;
      TextView labelRedBox = rootView.findViewById(id);
      if (labelRedBox == null) {
        break missingId;
      }

      id = R.id.label_window_time;
      TextView labelWindowTime = rootView.findViewById(id);
      if (labelWindowTime == null) {
        break missingId;
      }

      // The layout container lookups start here; a missing container is reported only once every
      // edit field and label has been found.
      id = R.id.layout_brown_box;
      LinearLayout layoutBrownBox = rootView.findViewById(id);
      if (layoutBrownBox == null) {
        break missingId;
      }

      id = R.id.layout_cancel_catalog;
      LinearLayout layoutCancelCatalog = rootView.findViewById(id);
      if (layoutCancelCatalog == null) {
        break missingId;
      }

      id = R.id.layout_cancel_dc;
      LinearLayout layoutCancelDc = rootView.findViewById(id);
      if (layoutCancelDc == null) {
        break missingId;
      }

      id = R.id.layout_cancel_extra;
      LinearLayout layoutCancelExtra = rootView.findViewById(id);
      if (layoutCancelExtra == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_document;
      LinearLayout layoutDocument = rootView.findViewById(id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layout_document_account;
      LinearLayout layoutDocumentAccount = rootView.findViewById(id);
      if (layoutDocumentAccount == null) {
        break missingId;
      }

      id = R.id.layout_foam_box;
      LinearLayout layoutFoamBox = rootView.findViewById(id);
      if (layoutFoamBox == null) {
        break missingId;
      }

      id = R.id.layout_green_box;
      LinearLayout layoutGreenBox = rootView.findViewById(id);
      if (layoutGreenBox == null) {
        break missingId;
      }

      id = R.id.layout_grey_box;
      LinearLayout layoutGreyBox = rootView.findViewById(id);
      if (layoutGreyBox == null) {
        break missingId;
      }

      id = R.id.layout_red_box;
      LinearLayout layoutRedBox = rootView.findViewById(id);
      if (layoutRedBox == null) {
        break missingId;
      }

      id = R.id.layout_return_box;
      LinearLayout layoutReturnBox = rootView.findViewById(id);
      if (layoutReturnBox == null) {
        break missingId;
      }

      id = R.id.layout_window_time;
      LinearLayout layoutWindowTime = rootView.findViewById(id);
      if (layoutWindowTime == null) {
        break missingId;
      }

      // Expected as a RelativeLayout; the generic findViewById casts on assignment, so a view of
      // another type under this id throws ClassCastException here, not the null check.
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The last required view; after this check all locals are definitely assigned and non-null,
      // which is why the constructor call compiles only inside the block.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast to FrameLayout is unchecked until run
      // time, so binding to a root of another type throws ClassCastException here.
      return new FragmentProductReturnBinding((FrameLayout) rootView, btnPhoto, btnSave,
          edAmountBrownBox, edAmountFoamBox, edAmountGreenBox, edAmountGreyBox, edAmountRedBox,
          edAmountReturnBox, edCancelCatalog, edCancelDcBox, edCancelExtraBox, edDoc1, edDoc2,
          edDoc3, edDocumentAccount, edWindowTime, labelBrownBox, labelCancelCatalog, labelCancelDc,
          labelCancelExtra, labelDetail, labelDoc1, labelDoc2, labelDoc3, labelDocumentAccount,
          labelFoamBox, labelGreenBox, labelGreyBox, labelHeader, labelProductCancel,
          labelProductReturn, labelProductReturnBox, labelRedBox, labelWindowTime, layoutBrownBox,
          layoutCancelCatalog, layoutCancelDc, layoutCancelExtra, layoutDetail, layoutDocument,
          layoutDocumentAccount, layoutFoamBox, layoutGreenBox, layoutGreyBox, layoutRedBox,
          layoutReturnBox, layoutWindowTime, mainLayout, swipeRefreshLayout);
    }
    // This runs only after a break, so id holds the first id, in lookup order, that had no view.
    // getResourceName gives the "package:type/entry" form, for example
    // "com.talrevio.dxmonitoringcp:id/btn_save" when btn_save is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so the caller of bind or inflate gets an unchecked error
    // naming the missing view, instead of a null field met later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
