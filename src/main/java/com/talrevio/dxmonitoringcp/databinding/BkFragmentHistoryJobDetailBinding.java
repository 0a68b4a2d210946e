/*
 * Binds the views of the bk_fragment_history_job_detail layout to typed, final fields, so callers
 * reach them without their own findViewById calls. Callers either call inflate, which inflates the
 * layout and may add it to a parent, or pass an already inflated root to bind; both paths end in
 * bind. bind looks up each required ID under the root in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that resource. When every lookup
 * succeeds, bind hands all the views to the private constructor, so an instance exists only with
 * every field set.
 */
package com.talrevio.dxmonitoringcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrevio.dxmonitoringcp.R;

/**
 * Holds references only and has no behaviour beyond lookup. Instances are immutable, because every
 * field is final and is assigned once in the private constructor.
 */
public final class BkFragmentHistoryJobDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot. bind casts the root
     * it receives to SwipeRefreshLayout and also passes it as swipeRefresh, so both fields hold
     * the same object.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Found under the root by R.id.btn_photo. Like every public field here it is non-null, because
     * bind throws before construction when its lookup returns null. This class attaches no
     * listener to it.
     */
    @NonNull
    public final Button btnPhoto;

    /**
     * Looked up by R.id.cdc_layout. The generic findViewById result is assigned to a LinearLayout,
     * so if the layout puts that ID on a view of another class, bind fails with a
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final LinearLayout cdcLayout;

    @NonNull
    public final TextView document2;

    @NonNull
    public final TextView driverBlueBox;

    @NonNull
    public final TextView driverDamageProduct;

    @NonNull
    public final TextView driverExcessProduct;

    @NonNull
    public final TextView driverGreenBox;

    /**
     * Looked up by R.id.dynamic_layout and held as a LinearLayout. The binding only stores the
     * reference and adds no children, so whatever it shows comes from the layout file or from the
     * code that holds the binding.
     */
    @NonNull
    public final LinearLayout dynamicLayout;

    /**
     * imageView3, imageView4 and imageView5 are bound by IDs of the same names. The binding keeps
     * them as plain ImageView references and sets no image on any of them.
     */
    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    /**
     * The ivAmount...Match image views, through ivAmountReturnMatch, come from the
     * iv_amount_*_match IDs. Their order here matches the constructor parameters and the bind
     * lookups, and all three lists must stay in step when a view is added or removed.
     */
    @NonNull
    public final ImageView ivAmount24catalogMatch;

    @NonNull
    public final ImageView ivAmountBrownMatch;

    @NonNull
    public final ImageView ivAmountDcMatch;

    @NonNull
    public final ImageView ivAmountDocumentMatch;

    @NonNull
    public final ImageView ivAmountExtraMatch;

    @NonNull
    public final ImageView ivAmountFoamMatch;

    @NonNull
    public final ImageView ivAmountGreenMatch;

    @NonNull
    public final ImageView ivAmountGreyMatch;

    @NonNull
    public final ImageView ivAmountRedMatch;

    @NonNull
    public final ImageView ivAmountReturnMatch;

    /**
     * Bound from R.id.iv_driver_photo. The binding never loads an image into it, so it shows
     * whatever the layout declares until other code changes it.
     */
    @NonNull
    public final ImageView ivDriverPhoto;

    /**
     * Bound from R.id.iv_emo_rate as an ImageView. Declaring that ID on a TextView in the layout
     * would make bind throw ClassCastException at this field's lookup.
     */
    @NonNull
    public final ImageView ivEmoRate;

    /**
     * The label_* text views, labelCn3 through labelLine, use IDs with underscores where the
     * fields use camel case; for example, R.id.label_driver_tel becomes labelDriverTel. Renaming
     * the ID in the layout means renaming the field and its lookup together.
     */
    @NonNull
    public final TextView labelCn3;

    @NonNull
    public final TextView labelDocument;

    @NonNull
    public final TextView labelDocument2;

    @NonNull
    public final TextView labelDriver;

    @NonNull
    public final TextView labelDriverTel;

    @NonNull
    public final TextView labelGate;

    @NonNull
    public final TextView labelLine;

    /**
     * Bound from R.id.layout_document2 as a container. labelDocument2 and document2 are separate
     * text views with their own IDs, and each of them is also required.
     */
    @NonNull
    public final LinearLayout layoutDocument2;

    /**
     * linearLayout6 to linearLayout14 keep the layout's numbered IDs unchanged. There is no
     * linearLayout7 field, so bind requires no view with that ID.
     */
    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    /**
     * An android.widget.Space bound from R.id.space. It draws nothing but is still a required
     * lookup, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Space space;

    /**
     * storeBlueBox, storeDamageProduct, storeExcessProduct and storeGreenBox form one of three
     * parallel sets, alongside the driver* and warehouse* fields. Each set is bound by its ID
     * prefix store_, driver_ or warehouse_, and the binding fills none of them with text.
     */
    @NonNull
    public final TextView storeBlueBox;

    @NonNull
    public final TextView storeDamageProduct;

    @NonNull
    public final TextView storeExcessProduct;

    @NonNull
    public final TextView storeGreenBox;

    /**
     * Not found by ID: bind assigns the cast root here, so for every instance swipeRefresh and
     * getRoot() are the same object. Calling setRefreshing or setting a refresh listener on this
     * field acts on the root view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Bound from R.id.tableLayout. Unlike most IDs in this layout that ID is camel case, so the
     * R.id name and the field name are identical.
     */
    @NonNull
    public final TableLayout tableLayout;

    /**
     * textView15 and textView8 keep the layout's numbered IDs. bind looks up textView15 first
     * because the order follows the string order of the names, where "15" sorts before "8".
     */
    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView8;

    /**
     * The tv_* value views start here. A missing one stops bind at that point; for example, a
     * layout without tv_batch yields "Missing required view with ID: " followed by a resource name
     * of the form package:id/tv_batch.
     */
    @NonNull
    public final TextView tvBatch;

    @NonNull
    public final TextView tvCn1;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDeliveryDate;

    /**
     * Driver amount views for brown, foam, green, grey, red and return boxes. The same six colours
     * repeat for tvStore* and tvWarehouse*, which makes 18 separate required lookups across the
     * three parties.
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

    /**
     * The three cancel views per party, 24catalog, DcBox and ExtraBox, mirror the tvStoreCancel*
     * and tvWarehouseCancel* fields. The ID tv_driver_cancel_24catalog maps to a field that keeps
     * "catalog" in lower case after the digits.
     */
    @NonNull
    public final TextView tvDriverCancel24catalog;

    @NonNull
    public final TextView tvDriverCancelDcBox;

    @NonNull
    public final TextView tvDriverCancelExtraBox;

    /**
     * Bound from R.id.tv_driver_document_account. tvStoreDocumentAccount and
     * tvWarehouseDocumentAccount have the same suffix, and bind checks each of them in its own
     * alphabetical slot.
     */
    @NonNull
    public final TextView tvDriverDocumentAccount;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverTel;

    @NonNull
    public final TextView tvGate;

    @NonNull
    public final TextView tvJobNumber;

    /**
     * Bound from R.id.tv_job_status. Like the other text views it is only referenced here, and any
     * status text is set by the code that holds the binding.
     */
    @NonNull
    public final TextView tvJobStatus;

    /**
     * The tvLabel* views are separate from value views such as tvBatch. bind requires both, so a
     * layout that merges a label and its value into one view with one ID breaks the binding.
     */
    @NonNull
    public final TextView tvLabelBatch;

    @NonNull
    public final TextView tvLabelCn;

    @NonNull
    public final TextView tvLabelComment;

    @NonNull
    public final TextView tvLabelDeliveryDate;

    @NonNull
    public final TextView tvLabelPickupDate;

    @NonNull
    public final TextView tvLabelPlate;

    @NonNull
    public final TextView tvLabelRate;

    @NonNull
    public final TextView tvLabelStoreCode;

    @NonNull
    public final TextView tvLabelWindowTime;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvPickupDate;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextView tvRateText;

    /**
     * Store amount views, bound from tv_store_amount_* IDs in the same colour order as the driver
     * set. A layout must provide all six for bind to succeed.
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
    public final TextView tvStoreCode;

    @NonNull
    public final TextView tvStoreDocumentAccount;

    @NonNull
    public final TextView tvTitleDetail;

    /**
     * Warehouse amount views, the third copy of the brown/foam/green/grey/red/return set, bound
     * from tv_warehouse_amount_* IDs.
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

    @NonNull
    public final TextView tvWindowTime;

    /**
     * Last fields in alphabetical order. warehouseGreenBox is also the final lookup in bind, so
     * reaching its check means every earlier lookup succeeded.
     */
    @NonNull
    public final TextView warehouseBlueBox;

    @NonNull
    public final TextView warehouseDamageProduct;

    @NonNull
    public final TextView warehouseExcessProduct;

    @NonNull
    public final TextView warehouseGreenBox;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null. Parameters follow the same alphabetical order as the fields. Since many share the
     * TextView type, swapping two arguments in the call would still compile but bind the wrong
     * view to a field.
     */
    private BkFragmentHistoryJobDetailBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull Button btnPhoto, @NonNull LinearLayout cdcLayout, @NonNull TextView document2,
            @NonNull TextView driverBlueBox, @NonNull TextView driverDamageProduct,
            @NonNull TextView driverExcessProduct, @NonNull TextView driverGreenBox,
            @NonNull LinearLayout dynamicLayout, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull ImageView ivAmount24catalogMatch, @NonNull ImageView ivAmountBrownMatch,
            @NonNull ImageView ivAmountDcMatch, @NonNull ImageView ivAmountDocumentMatch,
            @NonNull ImageView ivAmountExtraMatch, @NonNull ImageView ivAmountFoamMatch,
            @NonNull ImageView ivAmountGreenMatch, @NonNull ImageView ivAmountGreyMatch,
            @NonNull ImageView ivAmountRedMatch, @NonNull ImageView ivAmountReturnMatch,
            @NonNull ImageView ivDriverPhoto, @NonNull ImageView ivEmoRate,
            @NonNull TextView labelCn3, @NonNull TextView labelDocument,
            @NonNull TextView labelDocument2, @NonNull TextView labelDriver,
            @NonNull TextView labelDriverTel, @NonNull TextView labelGate,
            @NonNull TextView labelLine, @NonNull LinearLayout layoutDocument2,
            @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
            @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13,
            @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout6,
            @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
            @NonNull Space space, @NonNull TextView storeBlueBox,
            @NonNull TextView storeDamageProduct, @NonNull TextView storeExcessProduct,
            @NonNull TextView storeGreenBox, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TableLayout tableLayout, @NonNull TextView textView15,
            @NonNull TextView textView8, @NonNull TextView tvBatch, @NonNull TextView tvCn1,
            @NonNull TextView tvComment, @NonNull TextView tvDeliveryDate,
            @NonNull TextView tvDriverAmountBrownBox, @NonNull TextView tvDriverAmountFoamBox,
            @NonNull TextView tvDriverAmountGreenBox, @NonNull TextView tvDriverAmountGreyBox,
            @NonNull TextView tvDriverAmountRedBox, @NonNull TextView tvDriverAmountReturnBox,
            @NonNull TextView tvDriverCancel24catalog, @NonNull TextView tvDriverCancelDcBox,
            @NonNull TextView tvDriverCancelExtraBox, @NonNull TextView tvDriverDocumentAccount,
            @NonNull TextView tvDriverName, @NonNull TextView tvDriverTel,
            @NonNull TextView tvGate, @NonNull TextView tvJobNumber, @NonNull TextView tvJobStatus,
            @NonNull TextView tvLabelBatch, @NonNull TextView tvLabelCn,
            @NonNull TextView tvLabelComment, @NonNull TextView tvLabelDeliveryDate,
            @NonNull TextView tvLabelPickupDate, @NonNull TextView tvLabelPlate,
            @NonNull TextView tvLabelRate, @NonNull TextView tvLabelStoreCode,
            @NonNull TextView tvLabelWindowTime, @NonNull TextView tvLine,
            @NonNull TextView tvPickupDate, @NonNull TextView tvPlate, @NonNull TextView tvRateText,
            @NonNull TextView tvStoreAmountBrownBox, @NonNull TextView tvStoreAmountFoamBox,
            @NonNull TextView tvStoreAmountGreenBox, @NonNull TextView tvStoreAmountGreyBox,
            @NonNull TextView tvStoreAmountRedBox, @NonNull TextView tvStoreAmountReturnBox,
            @NonNull TextView tvStoreCancel24catalog, @NonNull TextView tvStoreCancelDcBox,
            @NonNull TextView tvStoreCancelExtraBox, @NonNull TextView tvStoreCode,
            @NonNull TextView tvStoreDocumentAccount, @NonNull TextView tvTitleDetail,
            @NonNull TextView tvWarehouseAmountBrownBox,
            @NonNull TextView tvWarehouseAmountFoamBox,
            @NonNull TextView tvWarehouseAmountGreenBox,
            @NonNull TextView tvWarehouseAmountGreyBox, @NonNull TextView tvWarehouseAmountRedBox,
            @NonNull TextView tvWarehouseAmountReturnBox,
            @NonNull TextView tvWarehouseCancel24catalog,
            @NonNull TextView tvWarehouseCancelDcBox,
            @NonNull TextView tvWarehouseCancelExtraBox,
            @NonNull TextView tvWarehouseDocumentAccount, @NonNull TextView tvWindowTime,
            @NonNull TextView warehouseBlueBox, @NonNull TextView warehouseDamageProduct,
            @NonNull TextView warehouseExcessProduct, @NonNull TextView warehouseGreenBox) {
        // Reference assignments only. Each field points at the very object inside the inflated
        // hierarchy, so changes made through a field show on screen.
        this.rootView = rootView;
        this.btnPhoto = btnPhoto;
        this.cdcLayout = cdcLayout;
        this.document2 = document2;
        this.driverBlueBox = driverBlueBox;
        this.driverDamageProduct = driverDamageProduct;
        this.driverExcessProduct = driverExcessProduct;
        this.driverGreenBox = driverGreenBox;
        this.dynamicLayout = dynamicLayout;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.ivAmount24catalogMatch = ivAmount24catalogMatch;
        this.ivAmountBrownMatch = ivAmountBrownMatch;
        this.ivAmountDcMatch = ivAmountDcMatch;
        this.ivAmountDocumentMatch = ivAmountDocumentMatch;
        this.ivAmountExtraMatch = ivAmountExtraMatch;
        this.ivAmountFoamMatch = ivAmountFoamMatch;
        this.ivAmountGreenMatch = ivAmountGreenMatch;
        this.ivAmountGreyMatch = ivAmountGreyMatch;
        this.ivAmountRedMatch = ivAmountRedMatch;
        this.ivAmountReturnMatch = ivAmountReturnMatch;
        this.ivDriverPhoto = ivDriverPhoto;
        this.ivEmoRate = ivEmoRate;
        this.labelCn3 = labelCn3;
        this.labelDocument = labelDocument;
        this.labelDocument2 = labelDocument2;
        this.labelDriver = labelDriver;
        this.labelDriverTel = labelDriverTel;
        this.labelGate = labelGate;
        this.labelLine = labelLine;
        this.layoutDocument2 = layoutDocument2;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout6 = linearLayout6;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.space = space;
        this.storeBlueBox = storeBlueBox;
        this.storeDamageProduct = storeDamageProduct;
        this.storeExcessProduct = storeExcessProduct;
        this.storeGreenBox = storeGreenBox;
        // Receives the same reference as rootView, because bind passes the cast root for both
        // parameters.
        this.swipeRefresh = swipeRefresh;
        this.tableLayout = tableLayout;
        this.textView15 = textView15;
        this.textView8 = textView8;
        this.tvBatch = tvBatch;
        this.tvCn1 = tvCn1;
        this.tvComment = tvComment;
        this.tvDeliveryDate = tvDeliveryDate;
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
        this.tvDriverName = tvDriverName;
        this.tvDriverTel = tvDriverTel;
        this.tvGate = tvGate;
        this.tvJobNumber = tvJobNumber;
        this.tvJobStatus = tvJobStatus;
        this.tvLabelBatch = tvLabelBatch;
        this.tvLabelCn = tvLabelCn;
        this.tvLabelComment = tvLabelComment;
        this.tvLabelDeliveryDate = tvLabelDeliveryDate;
        this.tvLabelPickupDate = tvLabelPickupDate;
        this.tvLabelPlate = tvLabelPlate;
        this.tvLabelRate = tvLabelRate;
        this.tvLabelStoreCode = tvLabelStoreCode;
        this.tvLabelWindowTime = tvLabelWindowTime;
        this.tvLine = tvLine;
        this.tvPickupDate = tvPickupDate;
        this.tvPlate = tvPlate;
        this.tvRateText = tvRateText;
        this.tvStoreAmountBrownBox = tvStoreAmountBrownBox;
        this.tvStoreAmountFoamBox = tvStoreAmountFoamBox;
        this.tvStoreAmountGreenBox = tvStoreAmountGreenBox;
        this.tvStoreAmountGreyBox = tvStoreAmountGreyBox;
        this.tvStoreAmountRedBox = tvStoreAmountRedBox;
        this.tvStoreAmountReturnBox = tvStoreAmountReturnBox;
        this.tvStoreCancel24catalog = tvStoreCancel24catalog;
        this.tvStoreCancelDcBox = tvStoreCancelDcBox;
        this.tvStoreCancelExtraBox = tvStoreCancelExtraBox;
        this.tvStoreCode = tvStoreCode;
        this.tvStoreDocumentAccount = tvStoreDocumentAccount;
        this.tvTitleDetail = tvTitleDetail;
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
        this.warehouseBlueBox = warehouseBlueBox;
        this.warehouseDamageProduct = warehouseDamageProduct;
        this.warehouseExcessProduct = warehouseExcessProduct;
        this.warehouseGreenBox = warehouseGreenBox;
    }

    /**
     * Implements ViewBinding.getRoot with a covariant SwipeRefreshLayout return type, so callers
     * can use refresh methods on the root without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent. The root is inflated detached, so its layout_* attributes are not
     * resolved against any parent, and the caller must place the returned root into a hierarchy
     * itself.
     */
    @NonNull
    public static BkFragmentHistoryJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the addView branch in the other
        // overload is never taken from here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the attach flag fixed to false and, when asked, adds the view afterwards with
     * addView. The parent is still passed to inflate, so the root gets LayoutParams generated by
     * that parent.
     */
    @NonNull
    public static BkFragmentHistoryJobDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bk_fragment_history_job_detail, parent, false);
        // When attachToParent is true, parent is dereferenced here, so callers must pass a
        // non-null parent in that case. When it is false, parent may be null and is used only for
        // layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding holds the inflated root, not the parent, even when the root was
        // added to a parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree carries all required IDs, such as a root inflated elsewhere.
     * Lookups call findViewById on rootView, which searches rootView and its descendants, and run
     * in the fixed order below. The root itself must be a SwipeRefreshLayout, or the cast further
     * down throws ClassCastException.
     */
    @NonNull
    public static BkFragmentHistoryJobDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is assigned before each findViewById, so
        // after a break it still names the view that was missing.
        int id;
        // Labeled block: each failed check breaks out to the error path after it, and the only
        // normal exit is the return at its end, so the code after the block runs only when a view
        // is missing.
        missingId: {
            // Worked case: if btn_photo is present but cdc_layout is absent, this check passes, id
            // is then set to R.id.cdc_layout, that lookup returns null, and the exception names
            // cdc_layout. The views after it are never looked up.
            id = R.id.btn_photo;
            Button btnPhoto = rootView.findViewById(id);
            if (btnPhoto == null) {
                break missingId;
            }

            id = R.id.cdc_layout;
            LinearLayout cdcLayout = rootView.findViewById(id);
            if (cdcLayout == null) {
                break missingId;
            }

            id = R.id.document2;
            TextView document2 = rootView.findViewById(id);
            if (document2 == null) {
                break missingId;
            }

            id = R.id.driver_blue_box;
            TextView driverBlueBox = rootView.findViewById(id);
            if (driverBlueBox == null) {
                break missingId;
            }

            id = R.id.driver_damage_product;
            TextView driverDamageProduct = rootView.findViewById(id);
            if (driverDamageProduct == null) {
                break missingId;
            }

            id = R.id.driver_excess_product;
            TextView driverExcessProduct = rootView.findViewById(id);
            if (driverExcessProduct == null) {
                break missingId;
            }

            id = R.id.driver_green_box;
            TextView driverGreenBox = rootView.findViewById(id);
            if (driverGreenBox == null) {
                break missingId;
            }

            id = R.id.dynamic_layout;
            LinearLayout dynamicLayout = rootView.findViewById(id);
            if (dynamicLayout == null) {
                break missingId;
            }

            // The numbered image views are checked in the same fixed sequence. Adding a new
            // required view means adding a field, a constructor parameter and a lookup at matching
            // positions.
            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            // The match image views are checked one by one, and only the first absent one is
            // reported even if several are missing.
            id = R.id.iv_amount_24catalog_match;
            ImageView ivAmount24catalogMatch = rootView.findViewById(id);
            if (ivAmount24catalogMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_brown_match;
            ImageView ivAmountBrownMatch = rootView.findViewById(id);
            if (ivAmountBrownMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_dc_match;
            ImageView ivAmountDcMatch = rootView.findViewById(id);
            if (ivAmountDcMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_document_match;
            ImageView ivAmountDocumentMatch = rootView.findViewById(id);
            if (ivAmountDocumentMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_extra_match;
            ImageView ivAmountExtraMatch = rootView.findViewById(id);
            if (ivAmountExtraMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_foam_match;
            ImageView ivAmountFoamMatch = rootView.findViewById(id);
            if (ivAmountFoamMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_green_match;
            ImageView ivAmountGreenMatch = rootView.findViewById(id);
            if (ivAmountGreenMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_grey_match;
            ImageView ivAmountGreyMatch = rootView.findViewById(id);
            if (ivAmountGreyMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_red_match;
            ImageView ivAmountRedMatch = rootView.findViewById(id);
            if (ivAmountRedMatch == null) {
                break missingId;
            }

            id = R.id.iv_amount_return_match;
            ImageView ivAmountReturnMatch = rootView.findViewById(id);
            if (ivAmountReturnMatch == null) {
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

            id = R.id.label_cn3;
            TextView labelCn3 = rootView.findViewById(id);
            if (labelCn3 == null) {
                break missingId;
            }

            id = R.id.label_document;
            TextView labelDocument = rootView.findViewById(id);
            if (labelDocument == null) {
                break missingId;
            }

            id = R.id.label_document2;
            TextView labelDocument2 = rootView.findViewById(id);
            if (labelDocument2 == null) {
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

            id = R.id.label_gate;
            TextView labelGate = rootView.findViewById(id);
            if (labelGate == null) {
                break missingId;
            }

            id = R.id.label_line;
            TextView labelLine = rootView.findViewById(id);
            if (labelLine == null) {
                break missingId;
            }

            id = R.id.layout_document2;
            LinearLayout layoutDocument2 = rootView.findViewById(id);
            if (layoutDocument2 == null) {
                break missingId;
            }

            // linearLayout10 through linearLayout14 are looked up before linearLayout6, following
            // the string order of the names rather than numeric order.
            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = rootView.findViewById(id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.linearLayout11;
            LinearLayout linearLayout11 = rootView.findViewById(id);
            if (linearLayout11 == null) {
                break missingId;
            }

            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = rootView.findViewById(id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.linearLayout13;
            LinearLayout linearLayout13 = rootView.findViewById(id);
            if (linearLayout13 == null) {
                break missingId;
            }

            id = R.id.linearLayout14;
            LinearLayout linearLayout14 = rootView.findViewById(id);
            if (linearLayout14 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = rootView.findViewById(id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = rootView.findViewById(id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = rootView.findViewById(id);
            if (linearLayout9 == null) {
                break missingId;
            }

            // The Space is checked like any other view; drawing nothing does not make it optional.
            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            // The store_* box and product views precede the cast of the root, so a missing one is
            // reported before any type check of the root.
            id = R.id.store_blue_box;
            TextView storeBlueBox = rootView.findViewById(id);
            if (storeBlueBox == null) {
                break missingId;
            }

            id = R.id.store_damage_product;
            TextView storeDamageProduct = rootView.findViewById(id);
            if (storeDamageProduct == null) {
                break missingId;
            }

            id = R.id.store_excess_product;
            TextView storeExcessProduct = rootView.findViewById(id);
            if (storeExcessProduct == null) {
                break missingId;
            }

            id = R.id.store_green_box;
            TextView storeGreenBox = rootView.findViewById(id);
            if (storeGreenBox == null) {
                break missingId;
            }

            // The root is not looked up by ID but cast directly, which throws ClassCastException
            // rather than the missing-view exception if the root is another view class. The cast
            // sits between store_green_box and tableLayout because swipeRefresh takes that slot in
            // the alphabetical order.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.tableLayout;
            TableLayout tableLayout = rootView.findViewById(id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            TextView tvBatch = rootView.findViewById(id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tv_cn_1;
            TextView tvCn1 = rootView.findViewById(id);
            if (tvCn1 == null) {
                break missingId;
            }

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

            // Driver amounts are checked in the colour order brown, foam, green, grey, red,
            // return. The store and warehouse views further down repeat that order.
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

            id = R.id.tv_gate;
            TextView tvGate = rootView.findViewById(id);
            if (tvGate == null) {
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

            id = R.id.tv_label_batch;
            TextView tvLabelBatch = rootView.findViewById(id);
            if (tvLabelBatch == null) {
                break missingId;
            }

            id = R.id.tv_label_cn;
            TextView tvLabelCn = rootView.findViewById(id);
            if (tvLabelCn == null) {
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

            id = R.id.tv_label_pickup_date;
            TextView tvLabelPickupDate = rootView.findViewById(id);
            if (tvLabelPickupDate == null) {
                break missingId;
            }

            id = R.id.tv_label_plate;
            TextView tvLabelPlate = rootView.findViewById(id);
            if (tvLabelPlate == null) {
                break missingId;
            }

            id = R.id.tv_label_rate;
            TextView tvLabelRate = rootView.findViewById(id);
            if (tvLabelRate == null) {
                break missingId;
            }

            id = R.id.tv_label_store_code;
            TextView tvLabelStoreCode = rootView.findViewById(id);
            if (tvLabelStoreCode == null) {
                break missingId;
            }

            id = R.id.tv_label_window_time;
            TextView tvLabelWindowTime = rootView.findViewById(id);
            if (tvLabelWindowTime == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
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

            id = R.id.tv_rate_text;
            TextView tvRateText = rootView.findViewById(id);
            if (tvRateText == null) {
                break missingId;
            }

            // Store amount lookups reuse the driver colour order, so an absent
            // tv_store_amount_green_box is reported only after brown and foam have been found.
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

            id = R.id.tv_store_code;
            TextView tvStoreCode = rootView.findViewById(id);
            if (tvStoreCode == null) {
                break missingId;
            }

            id = R.id.tv_store_document_account;
            TextView tvStoreDocumentAccount = rootView.findViewById(id);
            if (tvStoreDocumentAccount == null) {
                break missingId;
            }

            id = R.id.tv_title_detail;
            TextView tvTitleDetail = rootView.findViewById(id);
            if (tvTitleDetail == null) {
                break missingId;
            }

            // The warehouse set comes last among the tv_* IDs because "warehouse" sorts after
            // "title" and "store".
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

            id = R.id.tv_window_time;
            TextView tvWindowTime = rootView.findViewById(id);
            if (tvWindowTime == null) {
                break missingId;
            }

            // The warehouse_* box and product views close the sequence. Their plain IDs carry no
            // tv_ prefix, so their field names carry none either.
            id = R.id.warehouse_blue_box;
            TextView warehouseBlueBox = rootView.findViewById(id);
            if (warehouseBlueBox == null) {
                break missingId;
            }

            id = R.id.warehouse_damage_product;
            TextView warehouseDamageProduct = rootView.findViewById(id);
            if (warehouseDamageProduct == null) {
                break missingId;
            }

            id = R.id.warehouse_excess_product;
            TextView warehouseExcessProduct = rootView.findViewById(id);
            if (warehouseExcessProduct == null) {
                break missingId;
            }

            // Final lookup. Passing this check means every required view was found, so the
            // constructor call below receives no null.
            id = R.id.warehouse_green_box;
            TextView warehouseGreenBox = rootView.findViewById(id);
            if (warehouseGreenBox == null) {
                break missingId;
            }

            // rootView is cast again for the first parameter, and swipeRefresh, the same object,
            // goes in its alphabetical slot. The argument order must match the constructor's
            // parameter list exactly, because the compiler cannot tell the TextView arguments
            // apart.
            return new BkFragmentHistoryJobDetailBinding((SwipeRefreshLayout) rootView, btnPhoto,
                    cdcLayout, document2, driverBlueBox, driverDamageProduct, driverExcessProduct,
                    driverGreenBox, dynamicLayout, imageView3, imageView4, imageView5,
                    ivAmount24catalogMatch, ivAmountBrownMatch, ivAmountDcMatch,
                    ivAmountDocumentMatch, ivAmountExtraMatch, ivAmountFoamMatch,
                    ivAmountGreenMatch, ivAmountGreyMatch, ivAmountRedMatch, ivAmountReturnMatch,
                    ivDriverPhoto, ivEmoRate, labelCn3, labelDocument, labelDocument2, labelDriver,
                    labelDriverTel, labelGate, labelLine, layoutDocument2, linearLayout10,
                    linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout6,
                    linearLayout8, linearLayout9, space, storeBlueBox, storeDamageProduct,
                    storeExcessProduct, storeGreenBox, swipeRefresh, tableLayout, textView15,
                    textView8, tvBatch, tvCn1, tvComment, tvDeliveryDate, tvDriverAmountBrownBox,
                    tvDriverAmountFoamBox, tvDriverAmountGreenBox, tvDriverAmountGreyBox,
                    tvDriverAmountRedBox, tvDriverAmountReturnBox, tvDriverCancel24catalog,
                    tvDriverCancelDcBox, tvDriverCancelExtraBox, tvDriverDocumentAccount,
                    tvDriverName, tvDriverTel, tvGate, tvJobNumber, tvJobStatus, tvLabelBatch,
                    tvLabelCn, tvLabelComment, tvLabelDeliveryDate, tvLabelPickupDate,
                    tvLabelPlate, tvLabelRate, tvLabelStoreCode, tvLabelWindowTime, tvLine,
                    tvPickupDate, tvPlate, tvRateText, tvStoreAmountBrownBox, tvStoreAmountFoamBox,
                    tvStoreAmountGreenBox, tvStoreAmountGreyBox, tvStoreAmountRedBox,
                    tvStoreAmountReturnBox, tvStoreCancel24catalog, tvStoreCancelDcBox,
                    tvStoreCancelExtraBox, tvStoreCode, tvStoreDocumentAccount, tvTitleDetail,
                    tvWarehouseAmountBrownBox, tvWarehouseAmountFoamBox, tvWarehouseAmountGreenBox,
                    tvWarehouseAmountGreyBox, tvWarehouseAmountRedBox, tvWarehouseAmountReturnBox,
                    tvWarehouseCancel24catalog, tvWarehouseCancelDcBox, tvWarehouseCancelExtraBox,
                    tvWarehouseDocumentAccount, tvWindowTime, warehouseBlueBox,
                    warehouseDamageProduct, warehouseExcessProduct, warehouseGreenBox);
        }
        // Reached only through a break. It turns the numeric ID left in id into its resource name,
        // of the form package:id/entry such as ...:id/tv_gate, so the message points at the layout
        // entry instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, which is unchecked, so callers of bind and inflate
        // need not catch it. A layout that lacks any required view fails when it is bound rather
        // than when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
