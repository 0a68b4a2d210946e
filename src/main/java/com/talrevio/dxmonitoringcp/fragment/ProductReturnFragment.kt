/*
 * Shows an editable form for a job's product return (CN) record and submits it, or hands off to a
 * read-only view when the record is already filled in. The fragment gets a ProductReturnModel and
 * a job id from its newInstance arguments, or from saved state after recreation. setUi then uses
 * the store and driver ids to decide whether the form stays editable. Saving goes through a
 * confirmation dialog, builds an ordered parameter map from the text fields and posts it with the
 * token kept in Hawk. Pulling to refresh fetches the model again and reruns setUi, so the model
 * and job id are the state that the photo, view, save and refresh paths all share.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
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

class ProductReturnFragment : androidx.fragment.app.Fragment(), View.OnClickListener {


    /**
     * Bound in bindView; setUi and saveData touch these, so they must run after onCreateView,
     * otherwise lateinit access throws.
     */
    private lateinit var edDocument1: EditText
    private lateinit var edDocument2: EditText
    private lateinit var edDocument3: EditText
    private lateinit var edAmountGreenBox: EditText
    private lateinit var edAmountBrownBox: EditText
    private lateinit var edAmountRedBox: EditText
    private lateinit var edAmountGreyBox: EditText
    private lateinit var edAmountFoamBox: EditText
    private lateinit var edAmountReturnBox: EditText
    private lateinit var edAmountCancelDcBox: EditText
    private lateinit var edAmountCancelExtraBox: EditText
    private lateinit var edAmountDocumentAccount: EditText
    private lateinit var edAmountCancel24Catalog: EditText
    private lateinit var edWindowTime: EditText
    private lateinit var btnPhoto: Button
    private lateinit var btnSave: Button
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout


    /**
     * Stays 0 until the arguments or saved state are read; it is sent as job_id and passed on to
     * the photo and view fragments.
     */
    private var jobId: Int = 0;
    private var toId: String = ""
    /**
     * Null until read from the bundle; setUi, photoPage and toViewPage dereference it with !!, so
     * it must be loaded before any of them runs.
     */
    private var returnData: ProductReturnModel? = null
    private var currentStatus = 0
    override fun onClick(v: View) {

        // Views are matched by identity against the two buttons bound in bindView, the only views
        // given this listener.
        if (v == this.btnSave) {
            saveData()
        } else if (v == this.btnPhoto) {
            photoPage()
        }
    }

    private fun photoPage() {
        // Adds the photo screen over this one, tagged "content" and put on the back stack, so Back
        // returns to this form with its fields still as typed.
        fragmentManager?.beginTransaction()
            ?.add(
                R.id.main_content, PhotoFragment.newInstance(
                    returnData!!, jobId
                ), "content"
            )
            ?.addToBackStack(null)
            ?.commit()
    }

    private fun saveData() {
        // Nothing is read or sent until the user confirms; onNegative is empty, so declining
        // leaves the form untouched.
        Helper.initAlertDialog(
            this.context!!,
            getString(R.string.title_dialog_alert),
            "คุณต้องการยืนยันการทำ CN หรือไม่ ?",
            "ต้องการ",
            "ยกเลิก",
            false,
            object : onClickMyDialogListener {
                override fun onPositive() {
                    Helper.showProgressDialog(this@ProductReturnFragment.context!!)

                    // The token is read from Hawk under the cons_token string key; the !! below
                    // throws if none has been stored.
                    val token: String? = Hawk.get(getString(R.string.cons_token))

                    // The three document fields are joined with " || " even when some are blank,
                    // e.g. "A1", "" and "C3" give "A1 ||  || C3".
                    val cnNo =
                        "${edDocument1.text} || ${edDocument2.text} || ${edDocument3.text}"
                    val windowsTime = edWindowTime.text.toString()
                    // A field that is empty after trimming is sent as 0, e.g. "  " trims to "" and
                    // becomes "0".
                    val amountGreenBox = edAmountGreenBox.text.toString().trim().ifEmpty { "0" }
                    val amountBrownBox = edAmountBrownBox.text.toString().trim().ifEmpty { "0" }
                    val amountRedBox = edAmountRedBox.text.toString().trim().ifEmpty { "0" }
                    val amountGreyBox = edAmountGreyBox.text.toString().trim().ifEmpty { "0" }
                    val amountFoamBox = edAmountFoamBox.text.toString().trim().ifEmpty { "0" }
                    val amountReturnBox = edAmountReturnBox.text.toString().trim().ifEmpty { "0" }
                    val amountCancelDcBox =
                        edAmountCancelDcBox.text.toString().trim().ifEmpty { "0" }
                    val amountCancelExtraBox =
                        edAmountCancelExtraBox.text.toString().trim().ifEmpty { "0" }
                    val amountDocumentAccount =
                        edAmountDocumentAccount.text.toString().trim().ifEmpty { "0" }
                    val cancelCatalog =
                        edAmountCancel24Catalog.text.toString().trim().ifEmpty { "0" }

                    // A LinkedHashMap keeps first-insertion order, and putting a key again keeps
                    // its first position. The body therefore starts with token, job_id, cn_no and
                    // window_time, followed by cancel_catalog and then the amounts.
                    val parameter: LinkedHashMap<String, Any> = LinkedHashMap()

                    parameter["token"] = token!!
                    parameter["job_id"] = jobId
                    parameter["cn_no"] = cnNo
                    parameter["window_time"] = windowsTime

                    parameter["token"] = token!!
                    parameter["job_id"] = jobId
                    parameter["cn_no"] = cnNo
                    // cancel_catalog stays a String here while every other amount is converted
                    // with toInt.
                    parameter["cancel_catalog"] = cancelCatalog
                    parameter["window_time"] = windowsTime
                    // Each amount field must hold a whole number that fits in an Int, since toInt
                    // parses it after the empty-to-"0" substitution.
                    parameter["amount_green_box"] = amountGreenBox.toInt()
                    parameter["amount_brown_box"] = amountBrownBox.toInt()
                    parameter["amount_red_box"] = amountRedBox.toInt()
                    parameter["amount_grey_box"] = amountGreyBox.toInt()
                    parameter["amount_foam_box"] = amountFoamBox.toInt()
                    parameter["amount_cp_return"] = amountReturnBox.toInt()
                    parameter["amount_cancel_dc"] = amountCancelDcBox.toInt()
                    parameter["amount_cancel_extra"] = amountCancelExtraBox.toInt()
                    parameter["amount_document_account"] = amountDocumentAccount.toInt()

                    val service = ServiceManager.instance.service
                    // The call is asynchronous; the progress dialog shown in onPositive is
                    // dismissed in both callbacks, so no path leaves it open.
                    service.saveProductReturn(parameter)
                        .enqueue(object : Callback<ResponseModel> {
                            // On a network or conversion failure the form stays open and its
                            // fields are kept; only the throwable's message is shown.
                            override fun onFailure(call: Call<ResponseModel>, t: Throwable?) {
                                Helper.dismissProgressDialog()
                                Toast.makeText(
                                    Contextor.instance.contextor,
                                    t?.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            override fun onResponse(
                                call: Call<ResponseModel>,
                                response: Response<ResponseModel>
                            ) {
                                Helper.dismissProgressDialog()
                                // Only a reply with success true saved the form: it is popped
                                // first, then the confirmation dialog is shown. Any other reply
                                // keeps the form and shows why.
                                if (response.body()?.success != true) {
                                    Toast.makeText(Contextor.instance.contextor, response.body()?.msg ?: response.message(), Toast.LENGTH_SHORT).show()
                                    return
                                }
                                fragmentManager?.popBackStack(
                                )
                                alertSaveSuccess()
                            }

                        })
                }

                override fun onNegative() {
                }
            })
    }

    fun alertSaveSuccess() {
        // Shows a second dialog with only a close label, an empty second label and no listener. It
        // is called after popBackStack, so it uses this fragment's context after the pop has been
        // queued.
        Helper.initAlertDialog(
            this.context!!,
            getString(R.string.title_dialog_alert),
            "ระบบได้บันทึกข้อมูล CN เรียบร้อยแล้ว",
            "ปิด",
            "",
            true,
            null
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating without attaching to the container leaves attaching to the fragment manager.
        // bindView must finish here, because onActivityCreated calls setUi afterwards and setUi
        // writes to the bound views.
        val root = inflater.inflate(R.layout.fragment_product_return, container, false)
        bindView(root)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null bundle means a fresh start, so data comes from arguments; after recreation the
        // copy saved in onSaveInstanceState is used instead, and both paths end in setUi.
        if (savedInstanceState == null) {
            getDataFromArgs()
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    private fun getDataFromArgs() {
        // With no arguments, nothing is loaded and setUi is skipped, so the form keeps its layout
        // defaults.
        arguments?.let {
            this.returnData = it.getParcelable(ARGS_PRODUCT_RETURN_DATA)
            this.jobId = it.getInt(ARGS_JOB_ID)
            setUi()
        }
    }

    /**
     * Saves the same two keys that newInstance uses, so restoring reads them just as
     * getDataFromArgs does.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_PRODUCT_RETURN_DATA, this.returnData)
        outState.putInt(ARGS_JOB_ID, this.jobId)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        this.returnData = savedInstanceState.getParcelable(ARGS_PRODUCT_RETURN_DATA)
        this.jobId = savedInstanceState.getInt(ARGS_JOB_ID)
        setUi()
    }

    private fun setTextColor(textView: TextView, color: Int) {
        textView.setTextColor(color)
    }

    private fun setTextColor(editText: EditText, color: Int) {
        editText.setTextColor(color)
    }

    fun toSimpleString(date: Date): String {
        // Formats with pattern dd/MM/yyyy HH:mm, e.g. 5 March at 14:07 becomes "05/03/<year>
        // 14:07", with the Thai-language locale.
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("th"))
        return format.format(date)
    }

    private fun setUi() {

        // The form is editable when either the store id or the driver id equals 0. Any other pair
        // locks every input and moves to the view screen. The !! chain throws if the model, its
        // data, store, driver or either id is null.
        if (this.returnData?.data?.store?.id!! == 0 || this.returnData?.data?.driver?.id!! == 0) {
            // Prefills each field from the store record, so a partly entered CN can be edited and
            // sent again.
            edDocument1.setText(returnData?.data?.store?.cnNumber1)
            edDocument2.setText(returnData?.data?.store?.cnNumber2)
            edDocument3.setText(returnData?.data?.store?.cnNumber3)
            edAmountGreenBox.setText(returnData?.data?.store?.greenBox.toString())
            edAmountBrownBox.setText(returnData?.data?.store?.brownBox.toString())
            edAmountRedBox.setText(returnData?.data?.store?.redBox.toString())
            edAmountGreyBox.setText(returnData?.data?.store?.greyBox.toString())
            edAmountFoamBox.setText(returnData?.data?.store?.foamBox.toString())
            edAmountReturnBox.setText(returnData?.data?.store?.cpReturnBox.toString())
            edAmountCancelDcBox.setText(returnData?.data?.store?.cancelDc.toString())
            edAmountCancelExtraBox.setText(returnData?.data?.store?.cancelExtra.toString())
            edAmountDocumentAccount.setText(returnData?.data?.store?.documentAccount.toString())
            edAmountCancel24Catalog.setText(returnData?.data?.store?.cancel_catalog.toString())
            // The window time is not taken from the model; it is reset to the current device time
            // each time setUi takes this branch.
            edWindowTime.setText(toSimpleString(Date()))

            edDocument1.isEnabled = true
            edDocument2.isEnabled = true
            edDocument3.isEnabled = true
            edAmountGreenBox.isEnabled = true
            edAmountBrownBox.isEnabled = true
            edAmountRedBox.isEnabled = true
            edAmountGreyBox.isEnabled = true
            edAmountFoamBox.isEnabled = true
            edAmountReturnBox.isEnabled = true
            edAmountCancelDcBox.isEnabled = true
            edAmountCancelExtraBox.isEnabled = true
            edAmountDocumentAccount.isEnabled = true
            edAmountCancel24Catalog.isEnabled = true
            edWindowTime.isEnabled = true
            btnPhoto.isEnabled = true
            btnSave.isEnabled = true
            // Pull-to-refresh stays available only while the form is editable, since the locked
            // branch disables it.
            swipeRefreshLayout.isEnabled = true
        }else {
            edDocument1.isEnabled = false
            edDocument2.isEnabled = false
            edDocument3.isEnabled = false
            edAmountGreenBox.isEnabled = false
            edAmountBrownBox.isEnabled = false
            edAmountRedBox.isEnabled = false
            edAmountGreyBox.isEnabled = false
            edAmountFoamBox.isEnabled = false
            edAmountReturnBox.isEnabled = false
            edAmountCancelDcBox.isEnabled = false
            edAmountCancelExtraBox.isEnabled = false
            edAmountDocumentAccount.isEnabled = false
            edWindowTime.isEnabled = false
            btnPhoto.isEnabled = false
            edAmountCancel24Catalog.isEnabled = false
            btnSave.isEnabled = false
            swipeRefreshLayout.isEnabled = false
            // The controls are disabled before leaving, so this form cannot be edited or submitted
            // while the transition is pending.
            toViewPage()
        }
    }
    private fun toViewPage() {
        // The pop is queued before the add, so the current back stack entry is popped first, and
        // the view fragment is then added as a new entry with the same tag and the same model.
        fragmentManager?.popBackStack(
        )
        fragmentManager?.beginTransaction()
            ?.add(
                R.id.main_content, ProductReturnViewFragment.newInstance(
                    returnData!!, jobId
                ), "content"
            )
            ?.addToBackStack(null)
            ?.commit()

    }
    /**
     * Every click and refresh listener is attached here, once per inflated view.
     */
    private fun bindView(view: View) {
        edDocument1 = view.findViewById(R.id.ed_doc_1)
        edDocument2 = view.findViewById(R.id.ed_doc_2)
        edDocument3 = view.findViewById(R.id.ed_doc_3)
        edAmountGreenBox = view.findViewById(R.id.ed_amount_green_box)
        edAmountBrownBox = view.findViewById(R.id.ed_amount_brown_box)
        edAmountRedBox = view.findViewById(R.id.ed_amount_red_box)
        edAmountGreyBox = view.findViewById(R.id.ed_amount_grey_box)
        edAmountFoamBox = view.findViewById(R.id.ed_amount_foam_box)
        edAmountReturnBox = view.findViewById(R.id.ed_amount_return_box)
        edAmountCancelDcBox = view.findViewById(R.id.ed_cancel_dc_box)
        edAmountCancelExtraBox = view.findViewById(R.id.ed_cancel_extra_box)
        edAmountCancel24Catalog = view.findViewById(R.id.ed_cancel_catalog)
        edAmountDocumentAccount = view.findViewById(R.id.ed_document_account)
        edWindowTime = view.findViewById(R.id.ed_window_time)
        btnPhoto = view.findViewById(R.id.btn_photo)
        btnSave = view.findViewById(R.id.btn_save)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        btnSave.setOnClickListener(this)
        btnPhoto.setOnClickListener(this)
        // The swipe spinner is turned off at once, and the blocking progress dialog in
        // loadReturnData is shown instead while the request runs.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            loadReturnData()
        }

    }
    /**
     * Requests the model again for the same jobId and always passes 0 as the third argument.
     */
    private fun loadReturnData() {
        val token: String? = Hawk.get(getString(R.string.cons_token))

        ServiceManager.instance.service.getProductReturn(token!!, this.jobId, 0)
            .also {
                // The progress dialog is shown through also after the call is built but before it
                // is enqueued, so it is up before either callback can run.
                Helper.showProgressDialog(this@ProductReturnFragment.requireContext())
            }.enqueue(object : retrofit2.Callback<ProductReturnModel> {
                override fun onResponse(call: Call<ProductReturnModel>, response: Response<ProductReturnModel>?) {
                    Helper.dismissProgressDialog()

                    // The model is replaced with the response body, and setUi runs again to decide
                    // between editable and locked. A null body, an error status, keeps the model.
                    response?.body()?.let { this@ProductReturnFragment.returnData = it }
                        ?: Toast.makeText(Contextor.instance.contextor, response?.message(), Toast.LENGTH_SHORT).show()
                    // setUi runs even when the body was null, and then works on the previous
                    // model.
                    setUi()
                }

                // A failure keeps the current model and does not call setUi, so the form stays as
                // it was.
                override fun onFailure(call: Call<ProductReturnModel>, t: Throwable?) {
                    Helper.dismissProgressDialog()
                    Toast.makeText(Contextor.instance.contextor, t?.message, Toast.LENGTH_SHORT).show()
                }
            })
    }
    companion object {
        private const val ARGS_PRODUCT_RETURN_DATA = "ARGS_PRODUCT_RETURN_DATA"
        private const val ARGS_JOB_ID = "ARGS_JOB_ID"
        /**
         * Writes the model and job id under the same private keys that getDataFromArgs and
         * onRestoreInstanceState read, so all three must stay in step.
         */
        fun newInstance(itemModel: ProductReturnModel,job_id : Int): ProductReturnFragment {
            val fragment = ProductReturnFragment()

            val bundles = Bundle()
            bundles.putParcelable(ARGS_PRODUCT_RETURN_DATA, itemModel)
            bundles.putInt(ARGS_JOB_ID, job_id)
            fragment.arguments = bundles

            return fragment
        }
    }
}
