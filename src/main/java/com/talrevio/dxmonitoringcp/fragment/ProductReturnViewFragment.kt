/*
 * Shows one product-return record's counts for the store, driver and warehouse sections, and lets
 * the user reload that record from the server or open a photo screen for it. The record and job id
 * arrive as fragment arguments from newInstance. onActivityCreated reads them, either from those
 * arguments or from the saved-state bundle, and setUi copies them into the views that bindView
 * looked up during onCreateView. A pull-to-refresh calls loadReturnData, which replaces returnData
 * when the server returns a body and then redraws. The photo button passes the current returnData
 * and jobId on to PhotoFragment.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.ProductReturnModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductReturnViewFragment : Fragment() {
    /**
     * Stays null until getDataFromArgs or onRestoreInstanceState sets it; setUi draws nothing
     * while it is null, and photoPage needs it to be non-null.
     */
    private var returnData: ProductReturnModel? = null
    /**
     * Bundle.getInt gives 0 when the key is absent, so a bundle without a job id leaves this at 0.
     */
    private var jobId: Int = 0
    /**
     * All of these views are assigned in bindView; reading any of them earlier throws
     * UninitializedPropertyAccessException, so setUi can only run after onCreateView.
     */
    private lateinit var tvWindowTime: TextView
    private lateinit var tvDocument1: TextView
    private lateinit var tvDocument2: TextView
    private lateinit var tvDocument3: TextView
    private lateinit var tvStoreGreenBox: TextView
    private lateinit var tvStoreBrownBox: TextView
    private lateinit var tvStoreRedBox: TextView
    private lateinit var tvStoreGreyBox: TextView
    private lateinit var tvStoreFoamBox: TextView
    private lateinit var tvStoreCpReturnBox: TextView
    private lateinit var tvStoreCancelDcBox: TextView
    private lateinit var tvStoreCancelExtraBox: TextView
    private lateinit var tvStoreDocumentAccountBox: TextView
    private lateinit var tvStore24Catalog: TextView
    private lateinit var tvDriverGreenBox: TextView
    private lateinit var tvDriverBrownBox: TextView
    private lateinit var tvDriverRedBox: TextView
    private lateinit var tvDriverGreyBox: TextView
    private lateinit var tvDriverFoamBox: TextView
    private lateinit var tvDriverCpReturnBox: TextView
    private lateinit var tvDriverCancelDcBox: TextView
    private lateinit var tvDriverCancelExtraBox: TextView
    private lateinit var tvDriverDocumentAccountBox: TextView
    private lateinit var tvDriver24Catalog: TextView
    private lateinit var tvWarehouseGreenBox: TextView
    private lateinit var tvWarehouseBrownBox: TextView
    private lateinit var tvWarehouseRedBox: TextView
    private lateinit var tvWarehouseGreyBox: TextView
    private lateinit var tvWarehouseFoamBox: TextView
    private lateinit var tvWarehouseCpReturnBox: TextView
    private lateinit var tvWarehouseCancelDcBox: TextView
    private lateinit var tvWarehouseCancelExtraBox: TextView
    private lateinit var tvWarehouseDocumentAccountBox: TextView
    private lateinit var tvWarehouse24Catalog: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var btnPhoto: Button

    /**
     * Only inflates and binds here; the data is filled in later by onActivityCreated, which runs
     * after the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_product_return_view, container, false)
        bindView(view)
        return view
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath with its state, and the
     * back-stack entry makes Back pop PhotoFragment and show this screen again. If fragmentManager
     * is null, the safe calls make this do nothing.
     */
    private fun photoPage() {
        val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        transaction?.add(R.id.main_content, PhotoFragment.newInstance(returnData!!,jobId),"content")?.addToBackStack(null)?.commit()
    }
    /**
     * A null savedInstanceState means the first creation, so the data comes from the arguments;
     * after a recreation it comes from what onSaveInstanceState wrote under the same keys.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            getDataFromArgs()
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }
    private fun getDataFromArgs() {
        // With no arguments, returnData stays null and setUi shows nothing.
        if (arguments != null) {
            returnData = arguments!!.getParcelable(ARGS_PRODUCT_RETURN_DATA)
            jobId = arguments!!.getInt(ARGS_JOB_ID)
            setUi()
        }
    }
    /**
     * Saves the current returnData, which may be a refreshed copy rather than the original
     * argument, so a recreated screen shows the last data loaded.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_PRODUCT_RETURN_DATA, returnData)
        outState.putInt(ARGS_JOB_ID, jobId)
    }

    /**
     * Called only from onActivityCreated, and only when the bundle is non-null, which is what the
     * !! relies on.
     */
    private fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        returnData = savedInstanceState!!.getParcelable(ARGS_PRODUCT_RETURN_DATA)
        jobId = savedInstanceState.getInt(ARGS_JOB_ID)
        setUi()
    }

    /**
     * Every field is read through safe calls, so a missing section does not throw. The string
     * templates turn a null value into the text "null"; for example, a record with no store
     * section shows "null" in each store count. The document numbers and window time are assigned
     * directly, and TextView shows a null text as empty.
     */
    private fun setUi() {
        if (returnData != null) {
            tvDocument1.text = returnData?.data?.store?.cnNumber1
            tvDocument2.text = returnData?.data?.store?.cnNumber2
            tvDocument3.text = returnData?.data?.store?.cnNumber3

            tvStoreGreenBox.text = "${returnData?.data?.store?.greenBox}"
            tvStoreBrownBox.text = "${returnData?.data?.store?.brownBox}"
            tvStoreRedBox.text = "${returnData?.data?.store?.redBox}"
            tvStoreGreyBox.text = "${returnData?.data?.store?.greyBox}"
            tvStoreFoamBox.text = "${returnData?.data?.store?.foamBox}"
            tvStoreCpReturnBox.text = "${returnData?.data?.store?.cpReturnBox}"
            tvStoreCancelDcBox.text = "${returnData?.data?.store?.cancelDc}"
            tvStoreCancelExtraBox.text = "${returnData?.data?.store?.cancelExtra}"
            tvStoreDocumentAccountBox.text ="${returnData?.data?.store?.documentAccount}"
            tvStore24Catalog.text = "${returnData?.data?.store?.cancel_catalog}"
            // The window time is taken only from the store section.
            tvWindowTime.text = returnData?.data?.store?.windowTime

            // The driver and warehouse sections set the same ten counts as the store, but no
            // document numbers or window time.
            tvDriverGreenBox.text = "${returnData?.data?.driver?.greenBox}"
            tvDriverBrownBox.text = "${returnData?.data?.driver?.brownBox}"
            tvDriverRedBox.text = "${returnData?.data?.driver?.redBox}"
            tvDriverGreyBox.text = "${returnData?.data?.driver?.greyBox}"
            tvDriverFoamBox.text = "${returnData?.data?.driver?.foamBox}"
            tvDriverCpReturnBox.text = "${returnData?.data?.driver?.cpReturnBox}"
            tvDriverCancelDcBox.text = "${returnData?.data?.driver?.cancelDc}"
            tvDriverCancelExtraBox.text = "${returnData?.data?.driver?.cancelExtra}"

            tvDriver24Catalog.text = "${returnData?.data?.driver?.cancel_catalog}"
            tvDriverDocumentAccountBox.text = "${returnData?.data?.driver?.documentAccount}"

            tvWarehouseGreenBox.text= "${returnData?.data?.warehouse?.greenBox}"
            tvWarehouseBrownBox.text = "${returnData?.data?.warehouse?.brownBox}"
            tvWarehouseRedBox.text = "${returnData?.data?.warehouse?.redBox}"
            tvWarehouseGreyBox.text = "${returnData?.data?.warehouse?.greyBox}"
            tvWarehouseFoamBox.text = "${returnData?.data?.warehouse?.foamBox}"
            tvWarehouseCpReturnBox.text = "${returnData?.data?.warehouse?.cpReturnBox}"
            tvWarehouseCancelDcBox.text = "${returnData?.data?.warehouse?.cancelDc}"
            tvWarehouseCancelExtraBox.text = "${returnData?.data?.warehouse?.cancelExtra}"
            tvWarehouseDocumentAccountBox.text ="${returnData?.data?.warehouse?.documentAccount}"
            tvWarehouse24Catalog.text ="${returnData?.data?.warehouse?.cancel_catalog}"
        }
    }

    /**
     * Shows the green check drawable when b is true and the red cancel drawable otherwise;
     * requireContext throws if the fragment is not attached.
     */
    private fun setImageView(imageView: ImageView, b: Boolean) {
        if (b) {
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check_circle_dx_green_24dp))
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_cancel_dx_cancel_red_24dp))

        }
    }

    /**
     * Reads the token stored in Hawk under the cons_token string resource and requests the record
     * for jobId, passing 0 as the third argument. The progress dialog opens before the call is
     * queued and is closed in both callbacks.
     */
    private fun loadReturnData() {
        val token: String = Hawk.get(getString(R.string.cons_token))
        val call: Call<ProductReturnModel> = ServiceManager.instance.service.getProductReturn(token, jobId,
            0
        )
        Helper.showProgressDialog(requireContext())
        call.enqueue(object : Callback<ProductReturnModel>{
            // On a network or conversion failure, returnData is not changed and setUi is not
            // called, so the screen keeps its current data.
            override fun onFailure(call: Call<ProductReturnModel>, t: Throwable) {
                Helper.dismissProgressDialog()
                Toast.makeText(Contextor.instance.contextor, t.message, Toast.LENGTH_SHORT).show()
            }

            // body() is null for a non-success response. returnData then keeps the record shown,
            // for the screen and the photo button, and the status is shown.
            override fun onResponse(call: Call<ProductReturnModel>, response: Response<ProductReturnModel>) {
                Helper.dismissProgressDialog()
                // When the body is non-null, the lambda's last statement is an assignment, so let
                // returns Unit rather than null and the toast after ?: is skipped. The toast runs
                // only when body() is null.
                response.body()?.let { returnData = it }
                    ?: Toast.makeText(Contextor.instance.contextor, response.message(), Toast.LENGTH_SHORT).show()
                // After a non-success response this redraws the same record, which still leaves
                // the views consistent with returnData.
                setUi()
            }

        })
    }

    /**
     * Besides finding the views, this wires the photo button and the refresh gesture, so the
     * listeners exist only after onCreateView.
     */
    fun bindView(view: View) {
        tvWindowTime = view.findViewById(R.id.tv_window_time)
        tvDocument1 = view.findViewById(R.id.tv_doc_1)
        tvDocument2 = view.findViewById(R.id.tv_doc_2)
        tvDocument3 = view.findViewById(R.id.tv_doc_3)

        tvStoreGreenBox = view.findViewById(R.id.tv_store_amount_green_box)
        tvStoreBrownBox = view.findViewById(R.id.tv_store_amount_brown_box)
        tvStoreRedBox = view.findViewById(R.id.tv_store_amount_red_box)
        tvStoreGreyBox = view.findViewById(R.id.tv_store_amount_grey_box)
        tvStoreFoamBox = view.findViewById(R.id.tv_store_amount_foam_box)
        tvStoreCpReturnBox = view.findViewById(R.id.tv_store_amount_return_box)
        tvStoreCancelDcBox = view.findViewById(R.id.tv_store_cancel_dc_box)
        tvStoreCancelExtraBox = view.findViewById(R.id.tv_store_cancel_extra_box)
        tvStoreDocumentAccountBox = view.findViewById(R.id.tv_store_document_account)
        tvStore24Catalog = view.findViewById(R.id.tv_store_cancel_24catalog)

        tvDriverGreenBox = view.findViewById(R.id.tv_driver_amount_green_box)
        tvDriverBrownBox = view.findViewById(R.id.tv_driver_amount_brown_box)
        tvDriverRedBox = view.findViewById(R.id.tv_driver_amount_red_box)
        tvDriverGreyBox = view.findViewById(R.id.tv_driver_amount_grey_box)
        tvDriverFoamBox = view.findViewById(R.id.tv_driver_amount_foam_box)
        tvDriverCpReturnBox = view.findViewById(R.id.tv_driver_amount_return_box)
        tvDriverCancelDcBox = view.findViewById(R.id.tv_driver_cancel_dc_box)
        tvDriverCancelExtraBox = view.findViewById(R.id.tv_driver_cancel_extra_box)
        tvDriverDocumentAccountBox =  view.findViewById(R.id.tv_driver_document_account)
        tvDriver24Catalog = view.findViewById(R.id.tv_driver_cancel_24catalog)

        tvWarehouseGreenBox = view.findViewById(R.id.tv_warehouse_amount_green_box)
        tvWarehouseBrownBox = view.findViewById(R.id.tv_warehouse_amount_brown_box)
        tvWarehouseRedBox = view.findViewById(R.id.tv_warehouse_amount_red_box)
        tvWarehouseGreyBox= view.findViewById(R.id.tv_warehouse_amount_grey_box)
        tvWarehouseFoamBox = view.findViewById(R.id.tv_warehouse_amount_foam_box)
        tvWarehouseCpReturnBox = view.findViewById(R.id.tv_warehouse_amount_return_box)
        tvWarehouseCancelDcBox = view.findViewById(R.id.tv_warehouse_cancel_dc_box)
        tvWarehouseCancelExtraBox = view.findViewById(R.id.tv_warehouse_cancel_extra_box)
        tvWarehouseDocumentAccountBox = view.findViewById(R.id.tv_warehouse_document_account)
        tvWarehouse24Catalog = view.findViewById(R.id.tv_warehouse_cancel_24catalog)

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        btnPhoto = view.findViewById(R.id.btn_photo)
        btnPhoto.setOnClickListener {
            photoPage()
        }
        swipeRefreshLayout.setOnRefreshListener {
            // The swipe indicator is cleared at once and nothing else clears it, so the progress
            // dialog opened by loadReturnData is the only loading indicator.
            swipeRefreshLayout.isRefreshing = false
            loadReturnData()
        }
    }

    /**
     * The same keys are used for the arguments and for the saved state, so both restore paths read
     * the data the same way.
     */
    companion object {
        private const val ARGS_PRODUCT_RETURN_DATA = "ARGS_PRODUCT_RETURN_DATA"
        private const val ARGS_JOB_ID = "ARGS_JOB_ID"

        /**
         * Putting the data in the arguments rather than in fields lets it survive when the system
         * recreates the fragment through its no-argument constructor.
         */
        fun newInstance(itemModel: ProductReturnModel,job_id:Int): ProductReturnViewFragment {
            val fragment = ProductReturnViewFragment()
            val args = Bundle()
            args.putParcelable(ARGS_PRODUCT_RETURN_DATA, itemModel)
            args.putInt(ARGS_JOB_ID, job_id)
            fragment.arguments = args
            return fragment
        }
    }
}
