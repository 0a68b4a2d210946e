/*
 * Shows the details of one delivery job, keeps them current, and opens the map, temperature,
 * rating and reverse logistics screens for it. setUi stores a JobDetailModel in jobData and fills
 * the labels. It then sets the temperature icon and the rate and map buttons, and starts a
 * directions request whose result is kept for the map screen. Pull-to-refresh and a successful
 * rating both call loadJobDetail, which fetches the job again and passes the reply to setUi.
 * jobData, the status list and the last directions result go into the saved state and come back on
 * recreation.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.activity.AvgTempActivity
import com.talrevio.dxmonitoringcp.activity.JobDetailActivity
import com.talrevio.dxmonitoringcp.activity.MapsActivity
import com.talrevio.dxmonitoringcp.activity.ReverseActivity
import com.talrevio.dxmonitoringcp.activity.TransporterRateActivity
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.JobItemModel
import com.talrevio.dxmonitoringcp.model.JobStatusTimeLineModel
import com.talrevio.dxmonitoringcp.model.MyDirection
import com.talrevio.dxmonitoringcp.model.ProductReturnModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.service.GoogleServiceManager
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.Util
import com.talrevio.dxmonitoringcp.util.LOGTAG
import com.talrevio.dxmonitoringcp.util.CONS_STATUS_COMPLETED
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * When a product return reply has this type, toFragmentProductReturn opens the CdcCn fragments,
 * which also take the whole job, instead of the ProductReturn ones.
 */
const val CONST_CN_CDC = 2

/**
 * Key for the JobDetailModel in this fragment's arguments, in its saved state and in the intents
 * it sends; HistoryJobDetailFragment uses it for its intents too.
 */
const val ARGS_JOB_DATA = "ARGS_JOB_DATA"

const val ARGS_PHOTO_ITEM = "ARGS_PHOTO_ITEM"
const val ARGS_RETURN_DATA = "ARGS_PRODUCT_RETURN_DATA"
const val ARGS_RATE_DATA = "ARGS_RATE_DATA"
/**
 * Key for the MyDirection result, both in the saved state and in the intent sent to MapsActivity.
 */
const val ARGS_DIRECTION_DATA = "ARGS_DIRECTION_DATA"
const val ARGS_HIDE_BTN_DELETE = "ARGS_HIDE_BTN_DELETE"
/**
 * Key for statusDetailList in the saved state.
 */
const val ARGS_STATUS_JOB_LIST = "ARGS_STATUS_JOB_LIST"

class JobDetailFragment : Fragment(), View.OnClickListener {

    private lateinit var btnTemperature: Button
    private lateinit var ivTemperature: ImageView
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Records what the next click on the truck detail toggle does: true hides the section and
     * false shows it. Starting from false, the first click shows the section and sets the label to
     * hide; the second click hides it again.
     */
    private var isCollapsedTruckDetail: Boolean = false
    /**
     * Same meaning for the truck location section; because it starts from true, the first click
     * hides that section.
     */
    private var isCollapsedTruckLocation: Boolean = true

    /**
     * Taken from the arguments in onCreateView and replaced by each setUi call; the helper methods
     * read this field rather than taking a parameter.
     */
    private var jobData: JobDetailModel? = null
    /**
     * Holds the drawable id that setImageTemperature last put on ivTemperature; it stays 0 until
     * the over-limit flag is 0 or 1.
     */
    private var imageTemperature: Int = 0
    /**
     * Created empty in bindView when still null, and replaced by the saved list when state is
     * restored.
     */
    private var statusDetailList: ArrayList<JobStatusTimeLineModel>? = null

    companion object {
        /**
         * The key ARGS_JOB_DATA must match the one read in onCreateView. onSaveInstanceState and
         * onRestoreInstanceState use the same key.
         */
        fun newInstance(itemModel: JobDetailModel): JobDetailFragment {
            val fragment = JobDetailFragment()
            val args = Bundle()
            args.putParcelable(ARGS_JOB_DATA, itemModel)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var tvJobNumber: TextView
    private lateinit var tvJobStatus: TextView
    private lateinit var tvWeight: TextView
    private lateinit var tvQty: TextView
    private lateinit var tvPlate: TextView
    private lateinit var tvDriverName: TextView
    private lateinit var tvTruckCompany: TextView
    private lateinit var tvSentDrop: TextView
    private lateinit var typeOfFood: TextView
    private lateinit var tvSoNumber: TextView
    private lateinit var tvPoNumber: TextView
    private lateinit var tvDateDeliveryActual: TextView
    private lateinit var tvTruckDetail: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var tvDeliverDate: TextView
    private lateinit var tvLastLocation: TextView
    private lateinit var tvRemainDistance: TextView
    private lateinit var tvEstimateDateTime: TextView

    private lateinit var ivRate: ImageView
    private lateinit var tvComment: TextView

    private lateinit var btnMap: Button
    private lateinit var btnRating: Button
    private lateinit var btnReverseBucket: Button
    /**
     * The last directions result whose status was OK; it is null until one arrives and is kept
     * when a later request fails.
     */
    private var directionLocation: MyDirection? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_job_detail, container, false)
        // This runs before bindView and onActivityCreated, so jobData is already set when
        // setUi(jobData!!) runs on a fresh start; requireArguments throws if the fragment has no
        // arguments.
        jobData = requireArguments().getParcelable(ARGS_JOB_DATA)
        bindView(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // No saved state means a first start, so the job from the arguments is drawn; otherwise
        // the saved job replaces it, which keeps data from an earlier refresh.
        if (savedInstanceState == null) {
            setUi(jobData!!)
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(ARGS_STATUS_JOB_LIST, statusDetailList)
        outState.putParcelable(ARGS_JOB_DATA, jobData)
        outState.putParcelable(ARGS_DIRECTION_DATA, directionLocation)
    }

    /**
     * Reads back the three values under the keys onSaveInstanceState used. setUi at the end
     * redraws everything and, when view_map is not 0, starts a new directions request that
     * replaces the restored route once it returns OK.
     */
    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        statusDetailList =
            savedInstanceState.getParcelableArrayList(ARGS_STATUS_JOB_LIST)
        jobData = savedInstanceState.getParcelable(ARGS_JOB_DATA)
        directionLocation = savedInstanceState.getParcelable(ARGS_DIRECTION_DATA)
        val activity = activity as JobDetailActivity?
        if (jobData!!.title != null) {
            activity?.setTitleText(jobData!!.title!!)
        }
        setBtnRateVisible()
        setBtnMapVisible()
        setImageTemperature()
        setUi(jobData!!)
    }

    /**
     * Asks Helper to dismiss the progress dialog, so one opened by loadJobDetail is not left up
     * when the user leaves mid-request.
     */
    override fun onPause() {
        super.onPause()
        Helper.dismissProgressDialog()
    }

    private fun bindView(view: View?) {
        // Only set when still null, so a list this instance already holds survives a new view
        // being inflated.
        if (statusDetailList == null) {
            statusDetailList = ArrayList()
        }
        ivTemperature = view!!.findViewById(R.id.iv_temperature)
        refreshLayout = view.findViewById(R.id.swr_refresh)
        refreshLayout.setOnRefreshListener {
            // Closing first clears a dialog left by an earlier pull before loadJobDetail opens a
            // new one; the spinner is stopped right after because the dialog shows progress
            // instead.
            Helper.dismissProgressDialog()
            loadJobDetail()
            refreshLayout.isRefreshing = false
        }
        tvJobNumber = view.findViewById(R.id.tv_job_number)
        tvJobStatus = view.findViewById(R.id.tv_job_status)
        tvWeight = view.findViewById(R.id.tv_weight)
        tvQty = view.findViewById(R.id.tv_qty)
        tvPlate = view.findViewById(R.id.tv_truck_plate)
        tvDriverName = view.findViewById(R.id.tv_driver)
        tvTruckCompany = view.findViewById(R.id.tv_truck_company)
        tvSentDrop = view.findViewById(R.id.tv_sent_drop)
        typeOfFood = view.findViewById(R.id.tv_type_of_food)
        tvSoNumber = view.findViewById(R.id.tv_so_number)
        tvPoNumber = view.findViewById(R.id.tv_po_number)
        tvDateDeliveryActual = view.findViewById(R.id.tv_date_delivery_actual)
        tvLastLocation = view.findViewById(R.id.tv_last_location)
        tvRemainDistance = view.findViewById(R.id.tv_remain_distance)
        tvEstimateDateTime = view.findViewById(R.id.tv_estimate_time)
        tvTruckDetail = view.findViewById(R.id.tv_truck_detail)
        tvTemperature = view.findViewById(R.id.tv_temperature)
        tvDeliverDate = view.findViewById(R.id.tv_deliver_date)

        ivRate = view.findViewById(R.id.iv_rate)
        tvComment = view.findViewById(R.id.tv_comment)

        btnMap = view.findViewById(R.id.btn_view_map)
        btnRating = view.findViewById(R.id.btn_rate_transporter)
        btnReverseBucket = view.findViewById(R.id.btn_reverse_logistics)
        btnTemperature = view.findViewById(R.id.btn_graph_temperature)

        btnTemperature.setOnClickListener(this)
        btnRating.setOnClickListener(this)
        btnMap.setOnClickListener(this)
        btnReverseBucket.setOnClickListener(this)

        val btnCollapseTruck = view.findViewById<Button>(R.id.btn_collapse_truck)
        val vTruck = view.findViewById<TableLayout>(R.id.layout_truck_detail)
        // The label shows what the next click will do: after the section is shown it reads hide,
        // and after it is hidden it reads display.
        btnCollapseTruck.setOnClickListener {
            if (isCollapsedTruckDetail) {
                vTruck.visibility = View.GONE
                btnCollapseTruck.text = getString(R.string.display)
            } else {
                vTruck.visibility = View.VISIBLE
                btnCollapseTruck.text = getString(R.string.hide)
            }
            isCollapsedTruckDetail = !isCollapsedTruckDetail
        }

        val btnCollapseTruckLocation = view.findViewById<Button>(R.id.btn_collapse_truck_location)
        val vTruckLocation = view.findViewById<LinearLayoutCompat>(R.id.layout_truck_location)
        btnCollapseTruckLocation.setOnClickListener {
            if (isCollapsedTruckLocation) {
                vTruckLocation.visibility = View.GONE
                btnCollapseTruckLocation.text = getString(R.string.display)
            } else {
                vTruckLocation.visibility = View.VISIBLE
                btnCollapseTruckLocation.text = getString(R.string.hide)
            }
            isCollapsedTruckLocation = !isCollapsedTruckLocation
        }
    }


    private fun loadJobDetail() {
        Helper.showProgressDialog(requireContext())
        val token = Hawk.get(getString(R.string.cons_token), "") as String
        if (token == "") {
            Util.toLoginPage(requireActivity())
        } else {
            val call = ServiceManager.instance.service.getJobDetail(
                token,
                jobData?.job_id.toString()
            )
            call.enqueue(object : Callback<JobItemModel> {
                override fun onResponse(
                    call: Call<JobItemModel>,
                    response: Response<JobItemModel>
                ) {
                    Helper.dismissProgressDialog()
                    // A reply that arrives after the screen has gone has nowhere to show.
                    if (view == null) return
                    if (response.isSuccessful) {
                        val list = response.body()
                        if (list != null) {
                            // A count_current above 0 means the reply carries a job, which setUi
                            // draws and also stores as jobData; 0 leaves the screen as it was and
                            // shows a toast.
                            if (list.count_current!! > 0) {
                                setUi(list.data!!)
                            } else {
                                Toast.makeText(
                                    Contextor.instance.contextor,
                                    "กรุณาลองใหม่อีกครั้ง",
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                        } else {
                            // A missing body and a non-2xx status both go to the login page.
                            Util.toLoginPage(activity!!)
                        }
                    } else {
                        Util.toLoginPage(activity!!)
                    }
                }

                // A network failure keeps the current data and shows the same toast as an empty
                // reply.
                override fun onFailure(call: Call<JobItemModel>?, t: Throwable?) {
                    Helper.dismissProgressDialog()
                    Toast.makeText(
                        Contextor.instance.contextor,
                        "กรุณาลองใหม่อีกครั้ง",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
        }
    }

    /**
     * The four buttons were given this fragment as their listener, so v is matched against them by
     * identity; any other view does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            btnMap -> openMapTrackLocation()
            btnRating -> openDialogRateTransporter()
            btnTemperature -> viewTempHistory()
            btnReverseBucket -> toReverseLogisticPage()
        }
    }


    private fun toReverseLogisticPage() {
        val intent = Intent(context, ReverseActivity::class.java)
        // The whole job goes to ReverseActivity, whereas HistoryJobDetailFragment sends a model
        // built only from the job id.
        intent.putExtra(ARGS_JOB_DATA, jobData)
        startActivity(intent)
    }

    /**
     * Picks one of four fragments for a product return reply and adds it over main_content with
     * the tag "content" and a back stack entry, so Back removes it and shows this screen again; a
     * null reply does nothing.
     */
    private fun toFragmentProductReturn(res: ProductReturnModel?) {
        res?.let {
            // The View variants are chosen when the job is not completed and both the store and
            // driver ids are positive, or when the job is completed and the store id is positive.
            // Example: a completed job with store id 5 and driver id 0 gets a View variant, while
            // the same ids on an uncompleted job give ProductReturnFragment or CdcCnFragment.
            if ((jobData!!.job_status_id != CONS_STATUS_COMPLETED && res.data!!.store!!.id > 0 && res.data!!.driver!!.id > 0) || (jobData!!.job_status_id == CONS_STATUS_COMPLETED && res.data!!.store!!.id > 0)) {
                // Type CONST_CN_CDC picks CdcCnViewFragment, which also gets the whole job; every
                // other type picks ProductReturnViewFragment.
                if (res.type != CONST_CN_CDC) {
                    fragmentManager?.let { fm ->
                        fm.beginTransaction()?.let { ft ->
                            ft.add(
                                R.id.main_content,
                                ProductReturnViewFragment.newInstance(
                                    res,
                                    jobData!!.job_id!!
                                ), "content"
                            )?.addToBackStack(null)?.commit()
                        }
                    }
                } else {
                    fragmentManager?.let { fm ->
                        fm.beginTransaction()?.let { ft ->
                            ft.add(
                                R.id.main_content,
                                CdcCnViewFragment.newInstance(
                                    res,
                                    jobData!!.job_id!!,
                                    jobData!!
                                ), "content"
                            )?.addToBackStack(null)?.commit()
                        }
                    }
                }
            } else {
                if (res.type != CONST_CN_CDC) {
                    fragmentManager?.let { fm ->
                        fm.beginTransaction()?.let { ft ->
                            ft.add(
                                R.id.main_content,
                                ProductReturnFragment.newInstance(
                                    res,
                                    jobData!!.job_id!!
                                ), "content"
                            )?.addToBackStack(null)?.commit()
                        }
                    }
                } else {
                    fragmentManager?.let { fm ->
                        fm.beginTransaction()?.let { ft ->
                            ft.add(
                                R.id.main_content,
                                CdcCnFragment.newInstance(
                                    res,
                                    jobData!!.job_id!!,
                                    jobData!!
                                ), "content"
                            )?.addToBackStack(null)?.commit()
                        }
                    }
                }

            }

        }
    }


    private fun viewTempHistory() {
        val intent = Intent(context, AvgTempActivity::class.java)
        intent.putExtra(ARGS_JOB_DATA, jobData)
        startActivity(intent)
    }

    private fun setUi(data: JobDetailModel) {
        // jobData is set first because setImageTemperature, setBtnRateVisible, setBtnMapVisible
        // and locationSet read the field, not the parameter.
        jobData = data
        // The cast throws if the host is not a JobDetailActivity; when there is no activity, the
        // title step is skipped.
        val activity = activity as JobDetailActivity?
        if (jobData!!.title != null) {
            activity?.setTitleText(jobData!!.title!!)
        }
        // The location section label carries the truck plate in parentheses.
        requireView().findViewById<TextView>(R.id.label_truck_location).text =
            "ตำแหน่งรถ (" + jobData!!.to_truck_plate + ")"
        tvJobNumber.text = jobData!!.job_number
        tvJobStatus.text = jobData!!.job_status
        typeOfFood.text = jobData!!.type_of_food
        Util.setDrawableFromStatus(tvJobStatus, jobData!!.job_status_id!!)
        tvPlate.text = jobData!!.to_truck_plate
        // Name and phone are joined by " / "; a null name prints as null.
        tvDriverName.text = "${jobData!!.driver_name.toString()}" + " / " + jobData!!.driver_phone
        tvLastLocation.text =
            jobData!!.to_current_location_name.toString() + " " + jobData!!.to_location_update_time
        tvRemainDistance.text = jobData!!.distance
        tvEstimateDateTime.text = jobData!!.estimate
        tvSoNumber.text = jobData!!.so_no
        tvPoNumber.text = jobData!!.po_no
        tvDeliverDate.text = jobData!!.deliver_date
        tvQty.text = jobData!!.total_quantity
        tvWeight.text = jobData!!.total_weight
        tvTruckCompany.text = jobData!!.to_org_title_short
        tvTruckDetail.text = jobData!!.truck_status
        tvTemperature.text = jobData!!.truck_temperature
        // Shows sent and total drops as a fraction followed by sending; for example, sent_drop 2
        // and total_drop 5 give "2/5 " followed by sending.
        tvSentDrop.text =
            "${jobData!!.sent_drop.toString()}/${jobData!!.total_drop.toString()}" + " " + jobData!!.sending
        tvDateDeliveryActual.text = jobData!!.date_delivery_actual
        Util.setImageViewRate(requireContext(), jobData!!.transporter_rate!!, ivRate)
        tvComment.text = jobData!!.comment_rate
        // The rating image and comment are shown only when is_rate is not 0.
        if (jobData!!.is_rate != 0) {
            ivRate.visibility = View.VISIBLE
            tvComment.visibility = View.VISIBLE
        } else {
            ivRate.visibility = View.GONE
            tvComment.visibility = View.GONE
        }
        setImageTemperature()
        setBtnRateVisible()
        setBtnMapVisible()
        locationSet()
    }


    /**
     * Maps truck_temperature_over_limit: -1 hides the icon, 1 shows a thumb-down icon and 0 a
     * thumb-up icon, each with its own text color. Any other value leaves the icon and the color
     * as they were.
     */
    private fun setImageTemperature() {
        if (jobData!!.truck_temperature_over_limit == -1) {
            ivTemperature.visibility = View.GONE
        } else if (jobData!!.truck_temperature_over_limit == 1) {
            ivTemperature.visibility = View.VISIBLE
            imageTemperature = R.drawable.ic_thumb_down_red_400_18dp
            ivTemperature.setImageResource(imageTemperature)
            tvTemperature.setTextColor(Color.parseColor("#ef5350"))

        } else if (jobData!!.truck_temperature_over_limit == 0) {
            ivTemperature.visibility = View.VISIBLE
            imageTemperature = R.drawable.ic_thumb_up_light_green_400_18dp
            ivTemperature.setImageResource(imageTemperature)
            tvTemperature.setTextColor(Color.parseColor("#9ccc65"))
        }
    }

    private fun locationSet() {
        // Directions are fetched only when view_map is not 0, the same flag that hides the map
        // button.
        if (jobData!!.view_map != 0) {
            getDirection()
        }
    }

    /**
     * Requests a route from the truck's position to the destination through the job's waypoints.
     * Each waypoint becomes "lat,lng" and they are joined with "|", so points (1.5, 2.5) and (3.0,
     * 4.0) give "1.5,2.5|3.0,4.0"; with no waypoints an empty string is sent.
     */
    private fun getDirection() {
        Log.d(LOGTAG, "getDirection: ")
        var wayPoints = ""
        if (jobData != null && jobData?.way_points != null && jobData?.way_points!!.isNotEmpty()) {
            val wayPointArr = ArrayList<String>()
            jobData?.way_points?.let {
                for (item in it) {
                    wayPointArr.add(item.latitude.toString() + "," + item.longitude)
                    Log.d(LOGTAG, "getDirection: ")
                    Log.d(LOGTAG, item.shop.toString())
                }
            }
            wayPoints = wayPointArr.joinToString(separator = "|")
        }
        val callApi = GoogleServiceManager.instance.service.getDirection(
            "YOUR_GOOGLE_MAPS_API_KEY",
            jobData!!.latitude.toString() + "," + jobData!!.longitude,
            jobData!!.destination_lat.toString() + "," + jobData!!.destination_lon,
            wayPoints
        )
        callApi.enqueue(object : Callback<MyDirection> {
            override fun onFailure(call: Call<MyDirection>, t: Throwable?) {
                Log.d(LOGTAG, "failure ${t?.message.toString()}")
            }

            override fun onResponse(call: Call<MyDirection>?, response: Response<MyDirection>?) {
                // Only a reply whose status is OK is kept; any other status, or a failure, leaves
                // directionLocation unchanged.
                if (response?.body()?.status == "OK") {
                    directionLocation = response.body()
                }
            }
        })
    }


    /**
     * The button is shown only when view_map is not 0 and latitude is not 0.0, so view_map 1 with
     * latitude 0.0 hides it; INVISIBLE keeps the button's space in the layout.
     */
    private fun setBtnMapVisible() {
        btnMap.visibility = if (jobData!!.view_map == 0) {
            View.INVISIBLE
        } else {
            if (jobData!!.latitude == 0.0) {
                if (jobData!!.latitude == 0.0) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Visible only when is_rate is 0 and can_rate is true; a null can_rate counts as false, so
     * is_rate 0 with can_rate null hides the button.
     */
    private fun setBtnRateVisible() {
        btnRating.visibility = if (jobData!!.is_rate == 0) {
            if (jobData!!.can_rate == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else {
            View.INVISIBLE
        }
    }

    private fun openMapTrackLocation() {
        btnMap.isClickable = false
        val intent = Intent(context, MapsActivity::class.java)
        intent.putExtra(ARGS_JOB_DATA, jobData)
        // directionLocation may still be null if no OK route has arrived yet.
        intent.putExtra(ARGS_DIRECTION_DATA, directionLocation)
        startActivityForResult(intent, 52453)
        // startActivityForResult returns without waiting for the map screen, so the button is
        // clickable again at once.
        btnMap.isClickable = true
    }

    private fun openDialogRateTransporter() {
        btnRating.isClickable = false
        val intent = Intent(context, TransporterRateActivity::class.java)
        intent.putExtra(ARGS_JOB_DATA, jobData)
        // This request code is the one onActivityResult watches.
        startActivityForResult(intent, 35135)
        btnRating.isClickable = true
    }

    /**
     * When the rating screen ends with RESULT_OK and a successful ResponseModel under "result",
     * the job is loaded again so the rating fields and the rate button follow the server. Any
     * other code or outcome is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 35135) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data!!.getParcelableExtra<ResponseModel>("result")
                if (result != null) {
                    if (result.success) {
                        loadJobDetail()
                    }
                }
            }
        }
    }

    private fun loadDataProductReturn() {

    }


}
