/*
 * Shows a form for one job's CN record, lets the user edit it, and submits it to the server. The
 * record (returnData), the job details (jobData) and jobId come from the fragment arguments or
 * from saved state, and both paths end in setUi. setUi either fills the editable fields from the
 * record's store part or, once store and driver ids are both non-zero, locks the fields and swaps
 * in CdcCnViewFragment. Pull-to-refresh refetches the record and reruns setUi. Save asks for
 * confirmation, posts the field values, and on success leaves the form. bindView must run before
 * setUi, because every view field is lateinit.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.custom.DxEditText
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.ProductReturnModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for both buttons. Only the three record fields below survive
 * recreation; they are written to the Bundle in onSaveInstanceState.
 */
class CdcCnFragment : Fragment(),View.OnClickListener {

    /**
     * Stays 0 until read from the arguments or the saved state. It is sent both to fetch the
     * record and as job_id on save.
     */
    private var jobId: Int = 0
    /**
     * The store part fills the form. The store and driver ids decide whether the form is editable
     * or read-only.
     */
    private var returnData: ProductReturnModel? = null
    /**
     * Only its line value is read here, for the default document text. It is also handed on to the
     * view page.
     */
    private var jobData: JobDetailModel? = null

    private lateinit var edWindowTime:DxEditText
    private lateinit var edCn1:DxEditText
    private lateinit var edCn2:DxEditText
    private lateinit var edCn3:DxEditText
    private lateinit var edDocument:DxEditText
    private lateinit var edBlueBox:DxEditText
    private lateinit var edGreenBox:DxEditText
    private lateinit var edDamageProduct:DxEditText
    private lateinit var edExcessProduct:DxEditText
    private lateinit var btnImage:Button
    private lateinit var btnSave:Button
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Compares the clicked view by equality with the two buttons; any other view is ignored.
     */
    override fun onClick(v: View?) {
        if(v == btnImage){
            photoPage()
        }else if(v == btnSave){
            saveData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val v = inflater.inflate(R.layout.fragment_cdc_cn2,container,false)
        bindView(v)
        return v
    }

    /**
     * Caches every input and both buttons in the lateinit fields. setUi reads these fields, so
     * they must be set first.
     */
    private fun bindView(v:View){

        edWindowTime = v.findViewById(R.id.ed_window_time)
        edCn1 = v.findViewById(R.id.ed_cn_1)
        edCn2 = v.findViewById(R.id.ed_cn_2)
        edCn3 = v.findViewById(R.id.ed_cn_3)
        edDocument = v.findViewById(R.id.ed_document)
        edBlueBox = v.findViewById(R.id.ed_blue_box)
        edGreenBox = v.findViewById(R.id.ed_green_box)
        edDamageProduct = v.findViewById(R.id.ed_damage_product)
        edExcessProduct = v.findViewById(R.id.ed_excess_product)
        btnImage = v.findViewById(R.id.button)
        btnSave = v.findViewById(R.id.button2)
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout)

        btnSave.setOnClickListener(this)
        btnImage.setOnClickListener(this)
        swipeRefreshLayout.setOnRefreshListener {
            // Turns the swipe spinner off at once; the progress dialog shown by loadData covers
            // the wait instead.
            swipeRefreshLayout.isRefreshing = false
            loadData()
        }
    }

    /**
     * Runs after onCreateView, so the views are already bound when setUi is reached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null bundle means first creation, so the arguments are read. Otherwise the values
        // written by onSaveInstanceState are used, under the same keys.
        if (savedInstanceState == null) {
            getDataFromArgs()
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    private fun getDataFromArgs() {
        // With no arguments nothing is assigned and setUi is not called, so the form keeps its
        // layout defaults.
        if (arguments != null) {
            returnData = arguments?.getParcelable(ARGS_PRODUCT_RETURN_DATA)
            jobId = arguments!!.getInt(ARGS_JOB_ID)
            jobData = arguments?.getParcelable(ARGS_JOB_ITEM)

            setUi()
        }
    }

    /**
     * Uses the same three keys as newInstance, so restoring mirrors reading the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_PRODUCT_RETURN_DATA, returnData)
        outState.putParcelable(ARGS_JOB_ITEM, jobData)
        outState.putInt(ARGS_JOB_ID, jobId)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        returnData = savedInstanceState.getParcelable(ARGS_PRODUCT_RETURN_DATA)
        jobData = savedInstanceState.getParcelable(ARGS_JOB_ITEM)
        jobId = savedInstanceState.getInt(ARGS_JOB_ID)

        setUi()
    }

    /**
     * Example: store id 5 with driver id 0 takes the editable branch, and only ids that are both
     * non-zero lead to the view page. The editable branch rewrites every field from returnData,
     * which discards unsaved edits.
     */
    private fun setUi(){
        // Once both store and driver records exist, the CN is read-only and the view page is shown
        if(returnData?.data?.store?.id!! != 0 && returnData?.data?.driver?.id!! != 0){
            edWindowTime.isEnabled = false
            edCn1.isEnabled = false
            edCn2.isEnabled = false
            edCn3.isEnabled = false
            edDocument.isEnabled = false
            edBlueBox.isEnabled = false
            edGreenBox.isEnabled = false
            edDamageProduct.isEnabled = false
            edExcessProduct.isEnabled = false

            toViewPage()
        }else{
            edWindowTime.setText(toSimpleString(Date()))
            edCn1.setText(returnData?.data?.store?.cnNumber1)
            edCn2.setText(returnData?.data?.store?.cnNumber2)
            edCn3.setText(returnData?.data?.store?.cnNumber3)

            // A saved window time wins; an empty or null one falls back to the current time in
            // dd/MM/yyyy HH:mm.
            if(returnData?.data?.store?.windowTime.isNullOrEmpty()){
                edWindowTime.setText(toSimpleString(Date()))
            }else{
                edWindowTime.setText(returnData?.data?.store?.windowTime)
            }

            if(returnData?.data?.store?.document.isNullOrEmpty()){
                // Example: line "A" gives "A | " followed by the current formatted time. A missing
                // line gives "N/A | " plus the time.
                val line = if(jobData?.line.isNullOrEmpty()) "N/A" else jobData?.line
                edDocument.setText(""+line+" | "+toSimpleString(Date()))
            }else{
                edDocument.setText(returnData?.data?.store?.document)
            }

            // Concatenating with "" converts the numeric counts into text for the inputs.
            edBlueBox.setText(""+returnData?.data?.store?.blueBox)
            edGreenBox.setText(""+returnData?.data?.store?.greenBox)
            edDamageProduct.setText(""+returnData?.data?.store?.damageProduct)
            edExcessProduct.setText(""+returnData?.data?.store?.excessProduct)


            edWindowTime.isEnabled = true
            edCn1.isEnabled = true
            edCn2.isEnabled = true
            edCn3.isEnabled = true
            edDocument.isEnabled = true
            edBlueBox.isEnabled = true
            edGreenBox.isEnabled = true
            edDamageProduct.isEnabled = true
            edExcessProduct.isEnabled = true
        }
    }

    /**
     * Pops the top back-stack entry first, so that going back from the view page does not land on
     * this form again. The view page is then added under its own entry.
     */
    private fun toViewPage(){
        fragmentManager?.popBackStack()
        fragmentManager?.beginTransaction()?.add(R.id.main_content, CdcCnViewFragment.newInstance(returnData!!,jobId,jobData!!), "content")
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Builds a new formatter on every call, producing day/month/year and 24-hour time.
     */
    private fun toSimpleString(date: Date) : String{
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("th"))
        return sdf.format(date)
    }

    /**
     * Adds the photo page on top with a back-stack entry and pops nothing, so back returns to this
     * form.
     */
    private fun photoPage(){
        fragmentManager?.beginTransaction()?.add(R.id.main_content, PhotoFragment.newInstance(returnData!!, jobId), "content")
            ?.addToBackStack(null)
            ?.commit()
    }

    private fun loadData(){
        // The token is read from Hawk under a key taken from a string resource; saveData reads it
        // the same way.
        val token = Hawk.get<String>(getString(R.string.cons_token))
        val service = ServiceManager.instance.service
        val call = service.getProductReturn(token, jobId, 0)
        // Shown before the call is queued and dismissed in both callbacks.
        Helper.showProgressDialog(context!!)
        call.enqueue(object: Callback<ProductReturnModel> {
            override fun onFailure(call: Call<ProductReturnModel>?, t: Throwable?) {
                Helper.dismissProgressDialog()
                // On failure the record and the form stay as they were, and only the throwable's
                // message is shown.
                Toast.makeText(Contextor.instance.contextor, t?.message, Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(call: Call<ProductReturnModel>?, response: Response<ProductReturnModel>?) {
                Helper.dismissProgressDialog()
                // The fetched record replaces returnData, so setUi may now switch to the view
                // page. A null body, an error status, keeps the record and says so.
                response?.body()?.let { returnData = it }
                    ?: Toast.makeText(Contextor.instance.contextor, response?.message(), Toast.LENGTH_SHORT).show()
                // Runs even after an error status, so the fields are refilled from the kept
                // record.
                setUi()
            }

        })
    }

    private fun saveData(){
        // The positive action below does the whole save; the negative one does nothing.
        Helper.initAlertDialog(context!!, getString(R.string.title_dialog_alert),
            "คุณต้องการยืนยันการทำ CN หรือไม่ ?", "ต้องการ", "ยกเลิก",
            false, object: onClickMyDialogListener{
                override fun onPositive() {
                    Helper.showProgressDialog(context!!)
                    val token = Hawk.get<String>(getString(R.string.cons_token))
                    // LinkedHashMap keeps the keys in the order they are put below.
                    val body: HashMap<String, Any> = LinkedHashMap()
                    // Joins the three CN inputs with " || ". Example: "A1", "" and "C3" give "A1
                    // ||  || C3", keeping the empty middle slot.
                    val cnNumber = edCn1.text.toString()+" || "+edCn2.text.toString()+" || "+edCn3.text.toString()
                    val windowTime = edWindowTime.text.toString()
                    val document = edDocument.text?.trim().toString()
                    // Trimmed counts are sent as typed. A blank or whitespace-only input becomes
                    // "0". Example: "  7 " is sent as "7".
                    val blueBox = if(edBlueBox.text?.trim().toString().isNotEmpty()) edBlueBox.text?.trim().toString() else "0"
                    val greenBox = if(edGreenBox.text?.trim().toString().isNotEmpty()) edGreenBox.text?.trim().toString() else "0"
                    val damageProduct = if(edDamageProduct.text?.trim().toString().isNotEmpty()) edDamageProduct.text?.trim().toString() else "0"
                    val excessProduct = if(edExcessProduct.text?.trim().toString().isNotEmpty()) edExcessProduct.text?.trim().toString() else "0"

                    // The token travels inside the body here, while loadData passes it as a
                    // separate argument.
                    body["token"] = token
                    body["job_id"] = jobId
                    body["cn_no"] = cnNumber
                    body["window_time"] = windowTime
                    body["document"] = document
                    // The green count goes under amount_green_box, while the other counts use
                    // their plain names.
                    body["amount_green_box"] = greenBox
                    body["blue_box"] = blueBox
                    body["damage_product"] = damageProduct
                    body["excess_product"] = excessProduct

                    val service = ServiceManager.instance.service
                    val call = service.saveProductReturn(body)
                    call.enqueue(object: Callback<ResponseModel> {
                        override fun onFailure(call: Call<ResponseModel>?, t: Throwable?) {
                            Helper.dismissProgressDialog()
                            Toast.makeText(Contextor.instance.contextor, t?.message, Toast.LENGTH_SHORT).show()
                        }

                        override fun onResponse(call: Call<ResponseModel>?, response: Response<ResponseModel>?) {
                            Helper.dismissProgressDialog()
                            // Only a reply with success true closes this form and shows the
                            // success dialog; any other reply keeps it open and shows why.
                            if (response?.body()?.success != true) {
                                Toast.makeText(Contextor.instance.contextor, response?.body()?.msg ?: response?.message(), Toast.LENGTH_SHORT).show()
                                return
                            }
                            // Leaves the form by popping the top back-stack entry, then shows the
                            // success dialog.
                            fragmentManager?.popBackStack()
                            alertSaveSuccess()
                        }

                    })
                }

                // Cancelling leaves the form and its edits untouched.
                override fun onNegative() {

                }
            })
    }

    /**
     * A one-button notice: the empty negative text and the null listener mean closing it triggers
     * nothing further.
     */
    internal fun alertSaveSuccess(){
        Helper.initAlertDialog(context!!, getString(R.string.title_dialog_alert),
            "ระบบได้บันทึกข้อมูล CN เรียบร้อยแล้ว", "ปิด", "",
            true, null)
    }

    companion object {

        private const val ARGS_PRODUCT_RETURN_DATA = "ARGS_PRODUCT_RETURN_DATA"
        private const val ARGS_JOB_ITEM = "ARGS_JOB_ITEM"
        private const val ARGS_JOB_ID = "ARGS_JOB_ID"

        /**
         * Both models are stored as Parcelables. toViewPage and photoPage later require returnData
         * and jobData to be non-null.
         */
        fun newInstance(itemModel: ProductReturnModel,job_id: Int,jobData : JobDetailModel): CdcCnFragment{
            val fragment = CdcCnFragment()
            val args = Bundle()
            args.putParcelable(ARGS_PRODUCT_RETURN_DATA, itemModel)
            args.putParcelable(ARGS_JOB_ITEM, jobData)
            args.putInt(ARGS_JOB_ID, job_id)
            fragment.setArguments(args)
            return fragment
        }
    }


}
