/*
 * Holds direct, typed references to the views that the fragment_product_return_view layout marks
 * with the IDs below, so callers use fields instead of looking each view up. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind searches the tree
 * once per ID in a fixed order and stops at the first ID it cannot find, reporting it by resource
 * name in a NullPointerException. When every lookup succeeds, bind passes the root, cast to
 * FrameLayout, and all found views to the private constructor, which only stores them in final
 * fields. getRoot returns that same root, and no reference changes after construction.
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

/**
 * Implements ViewBinding. Instances exist only through bind, called either directly on an already
 * inflated tree or through inflate, because the constructor is private.
 */
public final class FragmentProductReturnViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. Its type is fixed to FrameLayout
   * because bind casts the view it receives, so a root of any other class fails with
   * ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nothing in this class sets listeners or text on these buttons or on any other view; the
   * binding only holds references.
   */
  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnSave;

  /**
   * The label fields run from here through labelWindowTime. Each is whatever TextView carries the
   * matching ID, and the class never reads or writes its text.
   */
  @NonNull
  public final TextView labelBrownBox;

  @NonNull
  public final TextView labelCancel24catalog;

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
   * The three containers are typed LinearLayout, so the element with each of these IDs must be a
   * LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutDocument;

  @NonNull
  public final LinearLayout layoutWindowTime;

  /**
   * The only RelativeLayout field. Like every field here it is final, so it always points at the
   * view found during bind.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * SwipeRefreshLayout comes from the AndroidX swiperefreshlayout library, so this class compiles
   * only while that dependency is present.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvDoc1 to tvDoc3 match labelDoc1 to labelDoc3 only by name. The class links no field to
   * another.
   */
  @NonNull
  public final TextView tvDoc1;

  @NonNull
  public final TextView tvDoc2;

  @NonNull
  public final TextView tvDoc3;

  /**
   * The next 30 fields form three groups of ten, prefixed driver, store and warehouse. Each group
   * has the same suffixes: six Amount...Box entries, then Cancel24catalog, CancelDcBox,
   * CancelExtraBox and DocumentAccount.
   */
  @NonNull
  public final TextView tvDriverAmountBrownBox;

  @NonNull
  public final TextView tvDriverAmountFoamBox;

  @NonNull
  public final TextView tvDriverAmountGreenBox;

  @NonNull
  public final TextView tvDriverAmountGreyBox;

  @NonNull
  public final TextView tvDriverAmountRedBox;

  @NonNull
  public final TextView tvDriverAmountReturnBox;

  @NonNull
  public final TextView tvDriverCancel24catalog;

  @NonNull
  public final TextView tvDriverCancelDcBox;

  @NonNull
  public final TextView tvDriverCancelExtraBox;

  @NonNull
  public final TextView tvDriverDocumentAccount;

  /**
   * Store group, with the same ten suffixes in the same order as the driver group above.
   */
  @NonNull
  public final TextView tvStoreAmountBrownBox;

  @NonNull
  public final TextView tvStoreAmountFoamBox;

  @NonNull
  public final TextView tvStoreAmountGreenBox;

  @NonNull
  public final TextView tvStoreAmountGreyBox;

  @NonNull
  public final TextView tvStoreAmountRedBox;

  @NonNull
  public final TextView tvStoreAmountReturnBox;

  @NonNull
  public final TextView tvStoreCancel24catalog;

  @NonNull
  public final TextView tvStoreCancelDcBox;

  @NonNull
  public final TextView tvStoreCancelExtraBox;

  @NonNull
  public final TextView tvStoreDocumentAccount;

  /**
   * Warehouse group. Nothing here keeps the three groups in step; each field is independent and
   * bound to its own ID.
   */
  @NonNull
  public final TextView tvWarehouseAmountBrownBox;

  @NonNull
  public final TextView tvWarehouseAmountFoamBox;

  @NonNull
  public final TextView tvWarehouseAmountGreenBox;

  @NonNull
  public final TextView tvWarehouseAmountGreyBox;

  @NonNull
  public final TextView tvWarehouseAmountRedBox;

  @NonNull
  public final TextView tvWarehouseAmountReturnBox;

  @NonNull
  public final TextView tvWarehouseCancel24catalog;

  @NonNull
  public final TextView tvWarehouseCancelDcBox;

  @NonNull
  public final TextView tvWarehouseCancelExtraBox;

  @NonNull
  public final TextView tvWarehouseDocumentAccount;

  /**
   * tv_window_time is the final lookup in bind, so it is reported missing only when every earlier
   * ID was found.
   */
  @NonNull
  public final TextView tvWindowTime;

  /**
   * Takes the root plus 59 views by position. Most parameters share the type TextView, so swapping
   * two arguments in the call from bind still compiles and quietly binds a field to the wrong
   * view. The argument list there has to follow this parameter order exactly.
   */
  private FragmentProductReturnViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnPhoto,
      @NonNull Button btnSave, @NonNull TextView labelBrownBox,
      @NonNull TextView labelCancel24catalog, @NonNull TextView labelCancelDc,
      @NonNull TextView labelCancelExtra, @NonNull TextView labelDetail,
      @NonNull TextView labelDoc1, @NonNull TextView labelDoc2, @NonNull TextView labelDoc3,
      @NonNull TextView labelDocumentAccount, @NonNull TextView labelFoamBox,
      @NonNull TextView labelGreenBox, @NonNull TextView labelGreyBox,
      @NonNull TextView labelHeader, @NonNull TextView labelProductCancel,
      @NonNull TextView labelProductReturn, @NonNull TextView labelProductReturnBox,
      @NonNull TextView labelRedBox, @NonNull TextView labelWindowTime,
      @NonNull LinearLayout layoutDetail, @NonNull LinearLayout layoutDocument,
      @NonNull LinearLayout layoutWindowTime, @NonNull RelativeLayout mainLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDoc1,
      @NonNull TextView tvDoc2, @NonNull TextView tvDoc3,
      @NonNull TextView tvDriverAmountBrownBox, @NonNull TextView tvDriverAmountFoamBox,
      @NonNull TextView tvDriverAmountGreenBox, @NonNull TextView tvDriverAmountGreyBox,
      @NonNull TextView tvDriverAmountRedBox, @NonNull TextView tvDriverAmountReturnBox,
      @NonNull TextView tvDriverCancel24catalog, @NonNull TextView tvDriverCancelDcBox,
      @NonNull TextView tvDriverCancelExtraBox, @NonNull TextView tvDriverDocumentAccount,
      @NonNull TextView tvStoreAmountBrownBox, @NonNull TextView tvStoreAmountFoamBox,
      @NonNull TextView tvStoreAmountGreenBox, @NonNull TextView tvStoreAmountGreyBox,
      @NonNull TextView tvStoreAmountRedBox, @NonNull TextView tvStoreAmountReturnBox,
      @NonNull TextView tvStoreCancel24catalog, @NonNull TextView tvStoreCancelDcBox,
      @NonNull TextView tvStoreCancelExtraBox, @NonNull TextView tvStoreDocumentAccount,
      @NonNull TextView tvWarehouseAmountBrownBox, @NonNull TextView tvWarehouseAmountFoamBox,
      @NonNull TextView tvWarehouseAmountGreenBox, @NonNull TextView tvWarehouseAmountGreyBox,
      @NonNull TextView tvWarehouseAmountRedBox, @NonNull TextView tvWarehouseAmountReturnBox,
      @NonNull TextView tvWarehouseCancel24catalog, @NonNull TextView tvWarehouseCancelDcBox,
      @NonNull TextView tvWarehouseCancelExtraBox, @NonNull TextView tvWarehouseDocumentAccount,
      @NonNull TextView tvWindowTime) {
    // These are plain assignments with no null checks. The non-null guarantee comes from bind,
    // which reaches this constructor only after all 59 lookups return a view.
    this.rootView = rootView;
    this.btnPhoto = btnPhoto;
    this.btnSave = btnSave;
    this.labelBrownBox = labelBrownBox;
    this.labelCancel24catalog = labelCancel24catalog;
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
    this.layoutDetail = layoutDetail;
    this.layoutDocument = layoutDocument;
    this.layoutWindowTime = layoutWindowTime;
    this.mainLayout = mainLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDoc1 = tvDoc1;
    this.tvDoc2 = tvDoc2;
    this.tvDoc3 = tvDoc3;
    this.tvDriverAmountBrownBox = tvDriverAmountBrownBox;
    this.tvDriverAmountFoamBox = tvDriverAmountFoamBox;
    this.tvDriverAmountGreenBox = tvDriverAmountGreenBox;
    this.tvDriverAmountGreyBox = tvDriverAmountGreyBox;
    this.tvDriverAmountRedBox = tvDriverAmountRedBox;
    this.tvDriverAmountReturnBox = tvDriverAmountReturnBox;
    this.tvDriverCancel24catalog = tvDriverCancel24catalog;
    this.tvDriverCancelDcBox = tvDriverCancelDcBox;
    this.tvDriverCancelExtraBox = tvDriverCancelExtraBox;
    this.tvDriverDocumentAccount = tvDriverDocumentAccount;
    this.tvStoreAmountBrownBox = tvStoreAmountBrownBox;
    this.tvStoreAmountFoamBox = tvStoreAmountFoamBox;
    this.tvStoreAmountGreenBox = tvStoreAmountGreenBox;
    this.tvStoreAmountGreyBox = tvStoreAmountGreyBox;
    this.tvStoreAmountRedBox = tvStoreAmountRedBox;
    this.tvStoreAmountReturnBox = tvStoreAmountReturnBox;
    this.tvStoreCancel24catalog = tvStoreCancel24catalog;
    this.tvStoreCancelDcBox = tvStoreCancelDcBox;
    this.tvStoreCancelExtraBox = tvStoreCancelExtraBox;
    this.tvStoreDocumentAccount = tvStoreDocumentAccount;
    this.tvWarehouseAmountBrownBox = tvWarehouseAmountBrownBox;
    this.tvWarehouseAmountFoamBox = tvWarehouseAmountFoamBox;
    this.tvWarehouseAmountGreenBox = tvWarehouseAmountGreenBox;
    this.tvWarehouseAmountGreyBox = tvWarehouseAmountGreyBox;
    this.tvWarehouseAmountRedBox = tvWarehouseAmountRedBox;
    this.tvWarehouseAmountReturnBox = tvWarehouseAmountReturnBox;
    this.tvWarehouseCancel24catalog = tvWarehouseCancel24catalog;
    this.tvWarehouseCancelDcBox = tvWarehouseCancelDcBox;
    this.tvWarehouseCancelExtraBox = tvWarehouseCancelExtraBox;
    this.tvWarehouseDocumentAccount = tvWarehouseDocumentAccount;
    this.tvWindowTime = tvWindowTime;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, the type bind cast the root to.
   * It returns the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater turns no layout_ attributes of
   * the root element into LayoutParams, and the root is not attached anywhere; the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductReturnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater build LayoutParams for the root that suit the
   * parent's class, even though inflation itself never attaches.
   */
  @NonNull
  public static FragmentProductReturnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. With true, LayoutInflater returns the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_product_return_view, parent, false);
    // Attaching happens here instead, after inflation. When attachToParent is true, parent must be
    // non-null, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an ID is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout containing all 59 IDs, whether the tree
   * came from the inflate methods above or from other code. Each call returns a new binding and
   * never returns null.
   */
  @NonNull
  public static FragmentProductReturnViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first failed lookup, break leaves this labeled block and skips the return at its end,
    // so control falls through to the throw below.
    missingId: {
      // id is declared outside the block and written before each lookup, so after a break it still
      // holds the ID whose lookup failed.
      id = R.id.btn_photo;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // If two views share an ID, only the first one found is bound.
      Button btnPhoto = rootView.findViewById(id);
      // A null result means no view in the tree has this ID. A view that has the ID but the wrong
      // class is not treated as missing; the cast on assignment throws ClassCastException instead.
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.label_brown_box;
      TextView labelBrownBox = rootView.findViewById(id);
      if (labelBrownBox == null) {
        break missingId;
      }

      id = R.id.label_cancel_24catalog;
      TextView labelCancel24catalog = rootView.findViewById(id);
      if (labelCancel24catalog == null) {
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

      // Lookups run in field order. For example, if a layout lacks both label_header and
      // layout_detail, label_header is checked first, so its name is the one reported and
      // layout_detail is never searched.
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

      id = R.id.layout_window_time;
      LinearLayout layoutWindowTime = rootView.findViewById(id);
      if (layoutWindowTime == null) {
        break missingId;
      }

      // main_layout must resolve to a RelativeLayout or subclass. Any other class at this ID fails
      // here with ClassCastException, not with the missing-ID message.
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_doc_1;
      TextView tvDoc1 = rootView.findViewById(id);
      if (tvDoc1 == null) {
        break missingId;
      }

      id = R.id.tv_doc_2;
      TextView tvDoc2 = rootView.findViewById(id);
      if (tvDoc2 == null) {
        break missingId;
      }

      id = R.id.tv_doc_3;
      TextView tvDoc3 = rootView.findViewById(id);
      if (tvDoc3 == null) {
        break missingId;
      }

      // From here the 30 group lookups follow the same driver, store, warehouse order as the
      // fields and the constructor parameters.
      id = R.id.tv_driver_amount_brown_box;
      TextView tvDriverAmountBrownBox = rootView.findViewById(id);
      if (tvDriverAmountBrownBox == null) {
        break missingId;
      }

      id = R.id.tv_driver_amount_foam_box;
      TextView tvDriverAmountFoamBox = rootView.findViewById(id);
      if (tvDriverAmountFoamBox == null) {
        break missingId;
      }

      id = R.id.tv_driver_amount_green_box;
      TextView tvDriverAmountGreenBox = rootView.findViewById(id);
      if (tvDriverAmountGreenBox == null) {
        break missingId;
      }

      id = R.id.tv_driver_amount_grey_box;
      TextView tvDriverAmountGreyBox = rootView.findViewById(id);
      if (tvDriverAmountGreyBox == null) {
        break missingId;
      }

      id = R.id.tv_driver_amount_red_box;
      TextView tvDriverAmountRedBox = rootView.findViewById(id);
      if (tvDriverAmountRedBox == null) {
        break missingId;
      }

      id = R.id.tv_driver_amount_return_box;
      TextView tvDriverAmountReturnBox = rootView.findViewById(id);
      if (tvDriverAmountReturnBox == null) {
        break missingId;
      }

      id = R.id.tv_driver_cancel_24catalog;
      TextView tvDriverCancel24catalog = rootView.findViewById(id);
      if (tvDriverCancel24catalog == null) {
        break missingId;
      }

      id = R.id.tv_driver_cancel_dc_box;
      TextView tvDriverCancelDcBox = rootView.findViewById(id);
      if (tvDriverCancelDcBox == null) {
        break missingId;
      }

      id = R.id.tv_driver_cancel_extra_box;
      TextView tvDriverCancelExtraBox = rootView.findViewById(id);
      if (tvDriverCancelExtraBox == null) {
        break missingId;
      }

      id = R.id.tv_driver_document_account;
      TextView tvDriverDocumentAccount = rootView.findViewById(id);
      if (tvDriverDocumentAccount == null) {
        break missingId;
      }

      id = R.id.tv_store_amount_brown_box;
      TextView tvStoreAmountBrownBox = rootView.findViewById(id);
      if (tvStoreAmountBrownBox == null) {
        break missingId;
      }

      id = R.id.tv_store_amount_foam_box;
      TextView tvStoreAmountFoamBox = rootView.findViewById(id);
      if (tvStoreAmountFoamBox == null) {
        break missingId;
      }

      id = R.id.tv_store_amount_green_box;
      TextView tvStoreAmountGreenBox = rootView.findViewById(id);
      if (tvStoreAmountGreenBox == null) {
        break missingId;
      }

      id = R.id.tv_store_amount_grey_box;
      TextView tvStoreAmountGreyBox = rootView.findViewById(id);
      if (tvStoreAmountGreyBox == null) {
        break missingId;
      }

      id = R.id.tv_store_amount_red_box;
      TextView tvStoreAmountRedBox = rootView.findViewById(id);
      if (tvStoreAmountRedBox == null) {
        break missingId;
      }

      id = R.id.tv_store_amount_return_box;
      TextView tvStoreAmountReturnBox = rootView.findViewById(id);
      if (tvStoreAmountReturnBox == null) {
        break missingId;
      }

      id = R.id.tv_store_cancel_24catalog;
      TextView tvStoreCancel24catalog = rootView.findViewById(id);
      if (tvStoreCancel24catalog == null) {
        break missingId;
      }

      id = R.id.tv_store_cancel_dc_box;
      TextView tvStoreCancelDcBox = rootView.findViewById(id);
      if (tvStoreCancelDcBox == null) {
        break missingId;
      }

      id = R.id.tv_store_cancel_extra_box;
      TextView tvStoreCancelExtraBox = rootView.findViewById(id);
      if (tvStoreCancelExtraBox == null) {
        break missingId;
      }

      id = R.id.tv_store_document_account;
      TextView tvStoreDocumentAccount = rootView.findViewById(id);
      if (tvStoreDocumentAccount == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_amount_brown_box;
      TextView tvWarehouseAmountBrownBox = rootView.findViewById(id);
      if (tvWarehouseAmountBrownBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_amount_foam_box;
      TextView tvWarehouseAmountFoamBox = rootView.findViewById(id);
      if (tvWarehouseAmountFoamBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_amount_green_box;
      TextView tvWarehouseAmountGreenBox = rootView.findViewById(id);
      if (tvWarehouseAmountGreenBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_amount_grey_box;
      TextView tvWarehouseAmountGreyBox = rootView.findViewById(id);
      if (tvWarehouseAmountGreyBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_amount_red_box;
      TextView tvWarehouseAmountRedBox = rootView.findViewById(id);
      if (tvWarehouseAmountRedBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_amount_return_box;
      TextView tvWarehouseAmountReturnBox = rootView.findViewById(id);
      if (tvWarehouseAmountReturnBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_cancel_24catalog;
      TextView tvWarehouseCancel24catalog = rootView.findViewById(id);
      if (tvWarehouseCancel24catalog == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_cancel_dc_box;
      TextView tvWarehouseCancelDcBox = rootView.findViewById(id);
      if (tvWarehouseCancelDcBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_cancel_extra_box;
      TextView tvWarehouseCancelExtraBox = rootView.findViewById(id);
      if (tvWarehouseCancelExtraBox == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_document_account;
      TextView tvWarehouseDocumentAccount = rootView.findViewById(id);
      if (tvWarehouseDocumentAccount == null) {
        break missingId;
      }

      // Last of the 59 checks. Reaching the return below means each ID resolved to a non-null view
      // of the declared type.
      id = R.id.tv_window_time;
      TextView tvWindowTime = rootView.findViewById(id);
      if (tvWindowTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a tree that has every ID but a root that
      // is not a FrameLayout fails here with ClassCastException rather than with the missing-ID
      // exception.
      return new FragmentProductReturnViewBinding((FrameLayout) rootView, btnPhoto, btnSave,
          labelBrownBox, labelCancel24catalog, labelCancelDc, labelCancelExtra, labelDetail,
          labelDoc1, labelDoc2, labelDoc3, labelDocumentAccount, labelFoamBox, labelGreenBox,
          labelGreyBox, labelHeader, labelProductCancel, labelProductReturn, labelProductReturnBox,
          labelRedBox, labelWindowTime, layoutDetail, layoutDocument, layoutWindowTime, mainLayout,
          swipeRefreshLayout, tvDoc1, tvDoc2, tvDoc3, tvDriverAmountBrownBox, tvDriverAmountFoamBox,
          tvDriverAmountGreenBox, tvDriverAmountGreyBox, tvDriverAmountRedBox,
          tvDriverAmountReturnBox, tvDriverCancel24catalog, tvDriverCancelDcBox,
          tvDriverCancelExtraBox, tvDriverDocumentAccount, tvStoreAmountBrownBox,
          tvStoreAmountFoamBox, tvStoreAmountGreenBox, tvStoreAmountGreyBox, tvStoreAmountRedBox,
          tvStoreAmountReturnBox, tvStoreCancel24catalog, tvStoreCancelDcBox,
          tvStoreCancelExtraBox, tvStoreDocumentAccount, tvWarehouseAmountBrownBox,
          tvWarehouseAmountFoamBox, tvWarehouseAmountGreenBox, tvWarehouseAmountGreyBox,
          tvWarehouseAmountRedBox, tvWarehouseAmountReturnBox, tvWarehouseCancel24catalog,
          tvWarehouseCancelDcBox, tvWarehouseCancelExtraBox, tvWarehouseDocumentAccount,
          tvWindowTime);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name
    // of package, type and entry, for example one ending in id/label_doc_2, so the message names
    // the view. If rootView's resources cannot resolve the id, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller gets either a complete binding or an
    // exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
