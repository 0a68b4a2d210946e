/*
 * Shows one finished job's details from a DataHistory passed in the fragment arguments, and lets
 * the user refresh it or open the reverse logistics or transporter rating screens. newInstance
 * stores the record under "Detail" and "Type". onCreate reads them back, onSaveInstanceState
 * writes them again, and onActivityCreated draws the screen from either the arguments or the saved
 * state. Pull-to-refresh asks the server for the same job by its id and, on a good reply, swaps
 * the held record and redraws. setUi, loadData and the click handlers all read the detail field,
 * so onCreate must set it before any of them run.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.activity.ReverseActivity
import com.talrevio.dxmonitoringcp.activity.TransporterRateActivity
import com.talrevio.dxmonitoringcp.model.DataHistory
import com.talrevio.dxmonitoringcp.model.HistoryJobModel
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.Util
import com.talrevio.dxmonitoringcp.util.LOGTAG
import com.orhanobut.hawk.Hawk
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryJobDetailFragment : Fragment() {

    private var type = 0
    /**
     * Set in onCreate or restoreStateData and replaced after a successful refresh; because it is
     * lateinit, reading it before it is set throws.
     */
    private lateinit var detail : DataHistory
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_history_job_detail, container, false).also {
            bindView(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments neither field is set, and the first read of detail throws; with
        // arguments, the !! makes a missing "Detail" entry fail here instead.
        arguments?.let{
            // From API 33 the class-typed getParcelable is used; older releases only have the
            // untyped form.
            detail = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("Detail", DataHistory::class.java)!!
            } else {
                it.getParcelable("Detail")!!
            }
            type = it.getInt("Type")
        }

    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("Detail",detail)
        outState.putInt("Type", type)

    }

    /**
     * setUi needs the inflated view, which exists by now because onCreateView has already run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(savedInstanceState != null){
            restoreStateData(savedInstanceState)
        }else{
            setUi()
        }

    }

    private fun setUi(){
        Log.d(LOGTAG, "setUi: ")
        Log.d(LOGTAG, detail.toString())
        // Every value goes through toString, so a null field shows as the text "null" rather than
        // an empty label.
        view!!.findViewById<TextView>(R.id.tv_deliver_date).text = detail.deliveryDate.toString()
        view!!.findViewById<TextView>(R.id.tv_qty).text = detail.totalQuantity.toString()
        view!!.findViewById<TextView>(R.id.tv_weight).text = detail.totalWeight.toString()
        view!!.findViewById<TextView>(R.id.tv_job_number).text = detail.jobNumber.toString()
        view!!.findViewById<TextView>(R.id.tv_job_status).text = detail.jobStatus.toString()
        view!!.findViewById<TextView>(R.id.tv_po_number).text = detail.ref_code.toString()
        view!!.findViewById<TextView>(R.id.tv_type_of_food).text = detail.type_of_food.toString()
        view!!.findViewById<TextView>(R.id.tv_date_delivery_actual).text = detail.date_delivery_actual.toString()
        //driver detail
        view!!.findViewById<TextView>(R.id.tv_driver).text= detail.driverName.toString()
        view!!.findViewById<TextView>(R.id.tv_truck_plate).text= detail.truckPlate.toString()
        // The truck company label shows the record's title, the same value toRate sends as both
        // the company name and the delivery place.
        view!!.findViewById<TextView>(R.id.tv_truck_company).text= detail.title.toString()



    }

    /**
     * Reads the keys onSaveInstanceState wrote, then draws; after a refresh this brings back the
     * refreshed record, not the one from the arguments.
     */
    private fun restoreStateData(savedInstanceState: Bundle){
        detail = savedInstanceState.getParcelable("Detail")!!
        type = savedInstanceState.getInt("Type")
        setUi()
    }

    private fun bindView(view: View) {

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh)
        // The swipe spinner is stopped at once; loadData shows its own progress dialog while the
        // request runs.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            loadData()
        }

        view.findViewById<Button>(R.id.btn_reverse).setOnClickListener {
            toReverse()
        }

        val btnRating = view.findViewById<Button>(R.id.btnRating)
        btnRating.setOnClickListener {
            toRate(btnRating)
        }

    }

    private fun toRate(btnRating: Button) {
        // startActivityForResult only starts the rating screen and returns, so the button is
        // clickable again as soon as this method ends.
        btnRating.isClickable = false

        // Request code 35135 is the code JobDetailFragment also uses for the rating screen. Fields
        // with no counterpart in DataHistory are sent as empty strings, an empty product list and
        // a cmeSourceId of 0.
        startActivityForResult(Intent(context,TransporterRateActivity::class.java)
            .putExtra(
                ARGS_JOB_DATA,JobDetailModel.
                createJobData2(
                    job_status = detail.jobStatus.toString(),
                    status_id = detail.statusId,
                    job_id = detail.jobId,
                    job_code = detail.jobNumber.toString(),
                    is_rate = detail.isRate,
                    transporter_id = detail.toId,
                    truck_id = detail.truckId,
                    company_name = detail.title.toString(),
                    org_id = detail.orgId,
                    truck_plate = detail.truckPlate.toString(),
                    currency = "",
                    total_freight = "",
                    driver_name = detail.driverName.toString(),
                    driver_phone = detail.driverTel.toString(),
                    delivery_date = detail.deliveryDate.toString(),
                    product = arrayListOf(),
                    return_url = "",
                    delivery_latitude = "",
                    delivery_longitude = "",
                    qrcode = "",
                    order_number = "",
                    delivery_place = detail.title.toString(),
                    image = detail.driverPhoto.toString(),
                    transporterRate = detail.transporterRate,
                    commentRate = detail.commentRate,
                    cmeSourceId = 0
                )
            )
        ,35135)
        btnRating.isClickable = true
    }

    /**
     * Only the job id is packed into the model sent to ReverseActivity.
     */
    private fun toReverse() {
        startActivity(
            Intent(context, ReverseActivity::class.java).putExtra(
                ARGS_JOB_DATA, JobDetailModel.createJobIdData(
                job_id = detail.jobId
                )
            )
        )
    }

    private fun loadData() {
        // Hawk returns the empty default when no token was stored, and that sends the user to the
        // login page instead of calling the server.
        val token = Hawk.get<String>(getString(R.string.cons_token),"")
        if(token == ""){
            Util.toLoginPage(requireActivity())
            return
        }else{
            Helper.showProgressDialog(requireActivity())
            val body = HashMap<String,Any>()
            body["token"] = token
            body["job_id"] = detail.jobId

            ServiceManager.instance.service
                    .getHistoryDetail(body).enqueue(object : Callback<HistoryJobModel> {
                    // A network failure only closes the dialog; the screen keeps the data it had
                    // and shows no message.
                    override fun onFailure(call: Call<HistoryJobModel>, t: Throwable) {
                        Helper.dismissProgressDialog()
                        return
                    }

                    // The dialog is dismissed on every response. The screen updates only while it
                    // is shown, for HTTP success, success == true and non-null data, and otherwise
                    // stays unchanged.
                    override fun onResponse(call: Call<HistoryJobModel>, response: Response<HistoryJobModel>) {
                        Helper.dismissProgressDialog()
                        if (view == null) return
                        if(response.isSuccessful){
                            response.body()?.let {

                                if(it.success){

                                    it.data?.let {
                                        // Replacing detail means later saves, ratings and reverse
                                        // requests use the refreshed record.
                                        this@HistoryJobDetailFragment.detail = it
                                        setUi()
                                    }?:return
                                }
                            }
                        }
                    }

                })
        }

    }

    companion object {

        /**
         * The keys "Detail" and "Type" must match the ones onCreate and restoreStateData read.
         */
        fun newInstance(
           detail : DataHistory, type : Int
        ) =
            HistoryJobDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Detail",detail)
                    putInt("Type",type)

                }
            }
    }
}
