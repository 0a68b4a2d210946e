/*
 * Shows one job's product return record: window time, three CN numbers, a document value, and blue
 * box, green box, damage and excess counts for store, driver and warehouse. newInstance packs the
 * record, job id and job detail into arguments. onActivityCreated reads them back, or reads the
 * saved state after recreation, and setUi copies the record into the views that bindView found. A
 * swipe refresh fetches the record again by job id and redraws it, and the button opens
 * PhotoFragment for the same record. returnData is the state that each of these paths writes or
 * reads.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.ProductReturnModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.ARGS_JOB_ID
import com.talrevio.dxmonitoringcp.util.ARGS_JOB_ITEM
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CdcCnViewFragment : Fragment(), View.OnClickListener{

    companion object {
        /**
         * Passing the values as arguments rather than constructor parameters lets the system
         * rebuild the fragment with the same record, job id and job detail after recreation.
         */
        fun newInstance(itemModel: ProductReturnModel, job_id: Int, jobData: JobDetailModel): CdcCnViewFragment{
            val fragment = CdcCnViewFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_RETURN_DATA, itemModel)
            bundle.putParcelable(ARGS_JOB_ITEM, jobData)
            bundle.putInt(ARGS_JOB_ID, job_id)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var btnImage: Button
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Stays 0 when the arguments hold no job id, since Bundle.getInt returns 0 then, and loadData
     * sends it as it is.
     */
    private var jobId = 0
    /**
     * Null until arguments or saved state are read. setUi draws nothing while it is null, and
     * loadData replaces it only when the response has a non-null body.
     */
    private var returnData: ProductReturnModel? = null
    private var jobData: JobDetailModel? = null

    private lateinit var windowTime: TextView
    private lateinit var cn1: TextView
    private lateinit var cn2: TextView
    private lateinit var cn3: TextView
    private lateinit var document: TextView
    private lateinit var storeBlueBox: TextView
    private lateinit var driverBlueBox: TextView
    private lateinit var warehouseBlueBox: TextView
    private lateinit var storeGreenBox: TextView
    private lateinit var driverGreenBox: TextView
    private lateinit var warehouseGreenBox: TextView
    private lateinit var storeDamageProduct: TextView
    private lateinit var driverDamageProduct: TextView
    private lateinit var warehouseDamageProduct: TextView
    private lateinit var storeExcessProduct: TextView
    private lateinit var driverExcessProduct: TextView
    private lateinit var warehouseExcessProduct: TextView

    /**
     * Compares by reference, so only the bound button reaches photoPage and any other view falls
     * through the when.
     */
    override fun onClick(v: View?) {
        when(v){
            btnImage -> photoPage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_cdc_cn_view, container, false)
        bindView(view)

        return view
    }

    private fun bindView(v: View) {
        btnImage = v.findViewById(R.id.button)
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout)
        btnImage.setOnClickListener(this)

        // The spinner is stopped at once because loadData shows its own progress dialog for the
        // request.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            loadData()
        }

        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout)
        windowTime = v.findViewById(R.id.window_time)
        cn1 = v.findViewById(R.id.cn_1)
        cn2 = v.findViewById(R.id.cn_2)
        cn3 = v.findViewById(R.id.cn_3)
        document = v.findViewById(R.id.document)
        storeBlueBox = v.findViewById(R.id.store_blue_box)
        driverBlueBox = v.findViewById(R.id.driver_blue_box)
        warehouseBlueBox = v.findViewById(R.id.warehouse_blue_box)
        storeGreenBox = v.findViewById(R.id.store_green_box)
        driverGreenBox = v.findViewById(R.id.driver_green_box)
        warehouseGreenBox = v.findViewById(R.id.warehouse_green_box)
        storeDamageProduct = v.findViewById(R.id.store_damage_product)
        driverDamageProduct = v.findViewById(R.id.driver_damage_product)
        warehouseDamageProduct = v.findViewById(R.id.warehouse_damage_product)
        storeExcessProduct = v.findViewById(R.id.store_excess_product)
        driverExcessProduct = v.findViewById(R.id.driver_excess_product)
        warehouseExcessProduct = v.findViewById(R.id.warehouse_excess_product)
    }

    /**
     * Runs after onCreateView, so the lateinit views already exist when setUi writes to them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null bundle means a fresh start, so the arguments are the source. Otherwise the saved
        // state is used, which keeps a record refreshed before recreation instead of the older
        // copy held in the arguments.
        if (savedInstanceState == null)
            getDataFromArgs()
        else
            onRestoreInstanceState(savedInstanceState)
    }

    private fun getDataFromArgs(){
        // With no arguments nothing is read and setUi is not called, so the layout keeps its own
        // text.
        this.arguments?.let {
            returnData = it.getParcelable(ARGS_RETURN_DATA)
            jobId = it.getInt(ARGS_JOB_ID)
            jobData = it.getParcelable(ARGS_JOB_ITEM)

            setUi()
        }
    }

    /**
     * Saves the current fields, so the result of a refresh outlives recreation. The keys match the
     * ones read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_RETURN_DATA, returnData)
        outState.putParcelable(ARGS_JOB_ITEM, jobData)
        outState.putInt(ARGS_JOB_ID, jobId)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        returnData = savedInstanceState.getParcelable(ARGS_RETURN_DATA)
        jobData = savedInstanceState.getParcelable(ARGS_JOB_ITEM)
        jobId = savedInstanceState.getInt(ARGS_JOB_ID)

        setUi()
    }

    /**
     * The window time, CN numbers and document fall back to an empty string when the store or the
     * value is null. The document is converted with toString before that fallback applies.
     */
    private fun setUi() {
        returnData?.let {
            windowTime.text = it.data.store?.windowTime ?: ""
            cn1.text = it.data.store?.cnNumber1 ?: ""
            cn2.text = it.data.store?.cnNumber2 ?: ""
            cn3.text = it.data.store?.cnNumber3 ?: ""
            document.text = it.data.store?.document?.toString() ?: ""
            storeBlueBox.text = it.data.store?.blueBox.toString()
            storeDamageProduct.text = it.data.store?.damageProduct.toString()
            storeExcessProduct.text = it.data.store?.excessProduct.toString()
            storeGreenBox.text = it.data.store?.greenBox.toString()
            driverBlueBox.text = it.data.driver?.blueBox.toString()
            driverDamageProduct.text = it.data.driver?.damageProduct.toString()
            driverExcessProduct.text = it.data.driver?.excessProduct.toString()
            driverGreenBox.text = it.data.driver?.greenBox.toString()
            warehouseBlueBox.text = it.data.warehouse?.blueBox.toString()
            warehouseDamageProduct.text = it.data.warehouse?.damageProduct.toString()
            warehouseExcessProduct.text = it.data.warehouse?.excessProduct.toString()
            warehouseGreenBox.text = it.data.warehouse?.greenBox.toString()
        }
    }

    private fun photoPage(){
        // fragmentManager is null once the fragment is detached, and in that case no transaction
        // is made.
        fragmentManager?.run {
            // add keeps this fragment underneath, and addToBackStack lets Back remove
            // PhotoFragment and show this screen again.
            beginTransaction()
                .add(R.id.main_content, PhotoFragment.newInstance(returnData!!, jobId), "content")
                .addToBackStack(null)
                .commit()
        }
    }

    private fun loadData() {
        // The token is read from Hawk storage under the key held in the cons_token string
        // resource, then passed with jobId and 0 to getProductReturn.
        val currentToken = Hawk.get<String>(getString(R.string.cons_token))
        val apiService = ServiceManager.instance.service
        val call = apiService.getProductReturn(currentToken, jobId, 0)
        // context!! requires the fragment to be attached when a refresh starts.
        Helper.showProgressDialog(context!!)
        call.enqueue(object :
            Callback<ProductReturnModel> {
            // Dismisses the dialog and shows the error text. returnData and the views stay as they
            // were.
            override fun onFailure(call: Call<ProductReturnModel>, t: Throwable?) {
                Helper.dismissProgressDialog()
                Toast.makeText(Contextor.instance.contextor, t?.message, Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(
                call: Call<ProductReturnModel>,
                response: Response<ProductReturnModel>?
            ) {
                // The dialog is dismissed before anything else, so it closes both when a body
                // arrives and when none does.
                Helper.dismissProgressDialog()
                // A null body, an error status, keeps the record shown and says so.
                response?.body()?.let { returnData = it }
                    ?: Toast.makeText(Contextor.instance.contextor, response?.message(), Toast.LENGTH_SHORT).show()

                // Redraws even when the body was null, which simply shows the kept record again.
                setUi()
            }
        })
    }
}
