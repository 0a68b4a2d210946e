/*
 * Shows one delivery job's details from a JobDetailModel passed in the fragment arguments, and
 * lets the user refresh it, open the map, rate the transporter, see temperature history or open
 * reverse logistics. onCreateView reads the model and binds every view. onActivityCreated then
 * fills the views through setUi, either from the arguments or from saved state. setUi is the
 * single place where jobData is replaced; the refresh and the rating result both call it again
 * through loadJobDetail. When the job allows a map view, setUi also starts a directions request,
 * and its result is kept in directionLocation for the map screen.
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
import java.util.Random
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener so the four action buttons share one handler, onClick, which
 * tells them apart by identity.
 */
class BKJobDetailFragment : Fragment(), View.OnClickListener {

    /**
     * Null until onCreateView reads the arguments. After that, every setUi call replaces it, so
     * after a refresh it holds the server's latest copy rather than the original argument.
     */
    private var jobData: JobDetailModel? = null
    private lateinit var tvJobNumber: TextView
    private lateinit var tvJobStatus: TextView
    private lateinit var tvPlate: TextView
    private lateinit var tvDriverName: TextView
    private lateinit var tvTruckCompany: TextView
    private lateinit var tvRemainDistance: TextView
    private lateinit var tvEstimateDateTime: TextView
    private lateinit var tvSoNumber: TextView
    private lateinit var tvPoNumber: TextView
    private lateinit var tvLastLocation: TextView
    private lateinit var tvSentDrop: TextView
    private lateinit var tvDeliverDate: TextView
    private lateinit var tvQty: TextView
    private lateinit var ivRate: ImageView
    private lateinit var tvComment: TextView
    private lateinit var tvWeight: TextView
    private lateinit var tvTruckDetail: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var ivTemperature: ImageView
    private lateinit var tvDateDeliveryActual: TextView
    private lateinit var btnReverseBucket: Button
    private lateinit var typeOfFood: TextView
    private lateinit var btnTemperature: Button
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Set only by the directions callback when the reply status is "OK". It may still be null when
     * the map button is pressed if that request has not finished.
     */
    private var directionLocation: MyDirection? = null

    /**
     * Drawable resource id last chosen by setImageTemperature; it stays 0 until a thumbs-up or
     * thumbs-down is picked.
     */
    private var imageTemperature: Int = 0
    /**
     * Created empty in bindView when null, and carried across recreation through the saved state
     * bundle.
     */
    private var statusDetailList: ArrayList<JobStatusTimeLineModel>? = null
    /**
     * Starts false, so the first tap on the truck collapse button makes the detail table visible
     * and labels the button "hide".
     */
    private var isCollapsedTruckDetail = false
    /**
     * Starts true, so the first tap on the location collapse button hides the location block and
     * labels the button "display".
     */
    private var isCollapsedTruckLocation = true

    companion object {
        /**
         * Use this factory rather than the constructor. onCreateView reads the model back with
         * requireArguments, which throws when no arguments were set.
         */
        fun newInstance(itemModel: JobDetailModel): BKJobDetailFragment {
            val jobDetailFragment = BKJobDetailFragment()
            val args = Bundle()
            args.putParcelable(ARGS_JOB_DATA, itemModel)
            jobDetailFragment.arguments = args
            return jobDetailFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        var root = inflater.inflate(R.layout.fragment_job_detail, container, false)
        // Read on every view creation so setUi has data in onActivityCreated. When saved state
        // exists, onRestoreInstanceState overwrites it with the saved copy, which may be newer
        // than the argument.
        jobData = requireArguments().getParcelable(ARGS_JOB_DATA)
        bindView(root)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fresh creation shows the argument model. A recreation restores the saved model,
        // direction and list before drawing.
        if (savedInstanceState == null) {
            setUi(jobData!!)
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // All three values saved here are read back under the same keys in onRestoreInstanceState.
        outState.putParcelableArrayList(ARGS_STATUS_JOB_LIST, statusDetailList)
        outState.putParcelable(ARGS_JOB_DATA, jobData)
        outState.putParcelable(ARGS_DIRECTION_DATA, directionLocation)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // The !! is sound here because the only caller passes a bundle it has already checked is
        // not null.
        statusDetailList = savedInstanceState!!.getParcelableArrayList(ARGS_STATUS_JOB_LIST)
        jobData = savedInstanceState.getParcelable(ARGS_JOB_DATA)
        directionLocation = savedInstanceState.getParcelable(ARGS_DIRECTION_DATA)
        val titleName = jobData!!.title
        if (titleName != null) {
            val jobDetailActivity = activity as JobDetailActivity?
            jobDetailActivity?.setTitleText(titleName)
        }
        // setUi at the end runs these three helpers again with the same jobData. It also starts a
        // new directions request when view_map is 1, which may replace the restored
        // directionLocation.
        setBtnRateVisible()
        setBtnMapVisible()
        setImageTemperature()
        setUi(jobData!!)
    }

    override fun onPause() {
        super.onPause()
        // Closes any progress dialog left open by loadJobDetail when the user leaves mid-request,
        // so it does not outlive the screen.
        Helper.dismissProgressDialog()
    }

    private fun bindView(view: View?) {
        if (statusDetailList == null) {
            statusDetailList = arrayListOf<JobStatusTimeLineModel>()
        }

        ivTemperature = view!!.findViewById(R.id.iv_temperature)
        refreshLayout = view.findViewById(R.id.swr_refresh)
        // The swipe spinner is stopped at once because loadJobDetail shows its own progress
        // dialog. Any earlier dialog is closed first, before the new one opens.
        refreshLayout.setOnRefreshListener {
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
        // All four action buttons route to onClick on this fragment.
        btnTemperature.setOnClickListener(this)
        btnRating.setOnClickListener(this)
        btnMap.setOnClickListener(this)
        btnReverseBucket.setOnClickListener(this)

        val btnCollapseTruck: Button = view.findViewById(R.id.btn_collapse_truck)
        val layoutTruckDetail: TableLayout = view.findViewById(R.id.layout_truck_detail)

        // Each tap applies the state that the flag names and then flips the flag. With the flag
        // false, the table is shown and the flag becomes true, so the next tap hides it.
        btnCollapseTruck.setOnClickListener {
            if (isCollapsedTruckDetail) {
                layoutTruckDetail.visibility = View.GONE
                btnCollapseTruck.text = getString(R.string.display)
            } else {
                layoutTruckDetail.visibility = View.VISIBLE
                btnCollapseTruck.text = getString(R.string.hide)
            }
            isCollapsedTruckDetail = !isCollapsedTruckDetail
        }

        val btnCollapseTruckLocation: Button = view.findViewById(R.id.btn_collapse_truck_location)
        val layoutTruckLocation: LinearLayoutCompat =
            view.findViewById(R.id.layout_truck_location)

        btnCollapseTruckLocation.setOnClickListener {
            if (isCollapsedTruckLocation) {
                layoutTruckLocation.visibility = View.GONE
                btnCollapseTruckLocation.text = getString(R.string.display)
            } else {
                layoutTruckLocation.visibility = View.VISIBLE
                btnCollapseTruckLocation.text = getString(R.string.hide)
            }
            isCollapsedTruckLocation = !isCollapsedTruckLocation
        }
    }

    /**
     * These are declared after bindView but assigned inside it. They must not be touched before
     * onCreateView has run.
     */
    private lateinit var btnRating: Button
    private lateinit var btnMap: Button

    /**
     * Shows a progress dialog, then fetches the job again by job_id. A successful reply goes
     * through setUi, so every view and helper refreshes from the new model.
     */
    private fun loadJobDetail() {
        val mContext = requireContext()
        Helper.showProgressDialog(mContext)
        // A stored token is required. Without one, the user goes to the login page and no request
        // is sent.
        val token: String = Hawk.get(getString(R.string.cons_token), "")
        if (token == "") {
            Util.toLoginPage(requireActivity())
        } else {
            val service = ServiceManager.instance.service
            val call: Call<JobItemModel> = service.getJobDetail(token, jobData?.job_id.toString())
            call.enqueue(object : Callback<JobItemModel> {
                // On a network failure only a toast appears, and the screen keeps the data it
                // already shows.
                override fun onFailure(call: Call<JobItemModel>, t: Throwable) {
                    Helper.dismissProgressDialog()
                    Toast.makeText(
                        Contextor.instance.contextor,
                        "กรุณาลองใหม่อีกครั้ง",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(
                    call: Call<JobItemModel>,
                    response: Response<JobItemModel>
                ) {
                    // The dialog is closed before the view check so it never lingers, even when
                    // the reply is dropped.
                    Helper.dismissProgressDialog()
                    // A reply that arrives after the screen has gone has nowhere to show.
                    if (view == null) return
                    // A count_current above zero means the job was found and is drawn. Zero gives
                    // a toast only. A missing body or a non-2xx status sends the user to the login
                    // page.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val body = response.body()
                            if (body!!.count_current > 0)
                                setUi(body!!.data)
                            else {
                                Toast.makeText(
                                    Contextor.instance.contextor,
                                    "กรุณาลองใหม่อีกครั้ง",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Util.toLoginPage(activity!!)
                        }
                    } else {
                        Util.toLoginPage(activity!!)
                    }
                }
            })
        }
    }


    /**
     * onClick compares against the exact button objects stored by bindView. Any other view that is
     * given this listener does nothing.
     */
    override fun onClick(v: View?) {
        if (v == btnMap) {
            openMapTrackLocation()
        } else if (v == btnRating) {
            openDialogRateTransporter()
        } else if (v == btnTemperature) {
            viewTempHistory()
        } else if (v == btnReverseBucket) {
            toReverseLogisticPage()
        }
    }

    /**
     * The current jobData is passed along, so a refreshed model reaches ReverseActivity.
     */
    private fun toReverseLogisticPage() {
        var intent = Intent(context, ReverseActivity::class.java)
        intent.putExtra(ARGS_JOB_DATA, jobData)
        startActivity(intent)
    }

    private fun loadDataProductReturn() {
    }

    /**
     * Picks which return screen to stack over main_content, with a back stack entry so Back
     * returns here. Because && binds tighter than ||, the view-only screens open when the job is
     * not completed and both the store id and the driver id are above zero, or when the job is
     * completed and the store id is above zero. For example, a job that is not completed, with
     * store 5 and driver 0, opens the editable screen. In each branch, the CONST_CN_CDC type
     * selects the Cdc variant.
     */
    private fun toFragmentProductReturn(res: ProductReturnModel?) {
        if (res != null) {
            if (jobData!!.job_status_id != CONS_STATUS_COMPLETED && res.data.store!!.id > 0 && res.data.driver!!.id > 0 || jobData!!.job_status_id == CONS_STATUS_COMPLETED && res.data.store!!.id > 0) {
                if (res!!.type == CONST_CN_CDC) {
                    fragmentManager?.beginTransaction()?.add(
                        R.id.main_content,
                        CdcCnViewFragment.newInstance(res, jobData!!.job_id!!, jobData!!),
                        "content"
                    )
                        ?.addToBackStack(null)?.commit()
                } else {
                    fragmentManager?.beginTransaction()?.add(
                        R.id.main_content,
                        ProductReturnViewFragment.newInstance(res, jobData!!.job_id!!),
                        "content"
                    )
                        ?.addToBackStack(null)?.commit()
                }
            } else {
                if (res!!.type == CONST_CN_CDC) {
                    fragmentManager?.beginTransaction()?.add(
                        R.id.main_content,
                        CdcCnFragment.newInstance(res, jobData!!.job_id!!, jobData!!),
                        "content"
                    )
                        ?.addToBackStack(null)?.commit()
                } else {
                    fragmentManager?.beginTransaction()?.add(
                        R.id.main_content,
                        ProductReturnFragment.newInstance(res, jobData!!.job_id!!),
                        "content"
                    )
                        ?.addToBackStack(null)?.commit()
                }
            }
        }
    }

    private fun viewTempHistory() {
        // jobData is passed as the extra, so the temperature screen gets the same job shown here.
        var intent = Intent(context, AvgTempActivity::class.java)
        intent.putExtra(ARGS_JOB_DATA, jobData)
        startActivity(intent)
    }

    /**
     * Stores the model first, because every helper called at the end reads jobData rather than the
     * parameter. job_status_id and transporter_rate use !!, so a model with either field null
     * throws here.
     */
    private fun setUi(data: JobDetailModel) {
        jobData = data
        val titleName = jobData!!.title
        if (titleName != null) {
            val jobDetailActivity = activity as JobDetailActivity?
            jobDetailActivity?.setTitleText(titleName)
        }
        tvJobNumber.text = jobData!!.job_number
        tvJobStatus.text = jobData!!.job_status
        typeOfFood.text = jobData!!.type_of_food
        Util.setDrawableFromStatus(tvJobStatus, jobData!!.job_status_id!!)
        tvPlate.text = jobData!!.to_truck_plate
        // Shown as "name / phone"; a null part is printed as the text "null" by the string
        // template.
        tvDriverName.text = "${jobData!!.driver_name} / ${jobData!!.driver_phone}"
        tvLastLocation.text =
            "${jobData!!.to_current_location_name} ${jobData!!.to_location_update_time}"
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
        // Reads as sent/total followed by the sending text. For example, 2 sent of 5 drops gives
        // "2/5 " and then that text.
        tvSentDrop.text = "${jobData!!.sent_drop}/${jobData!!.total_drop} ${jobData!!.sending}"
        tvDateDeliveryActual.text = jobData!!.date_delivery_actual
        Util.setImageViewRate(
            requireContext(),
            jobData!!.transporter_rate!!,
            ivRate
        )
        tvComment.text = jobData!!.comment_rate
        // An is_rate of 0 means not yet rated, so the rating image and comment are hidden. Any
        // other value shows them.
        if (jobData!!.is_rate == 0) {
            ivRate.visibility = View.GONE
            tvComment.visibility = View.GONE
        } else {
            ivRate.visibility = View.VISIBLE
            tvComment.visibility = View.VISIBLE
        }
        setImageTemperature()
        setBtnRateVisible()
        setBtnMapVisible()
        locationSet()
    }

    private fun setImageTemperature() {
        // Only -1, 0 and 1 are handled. -1 hides the icon, 0 shows a green thumbs-up with green
        // temperature text, and 1 shows a red thumbs-down with red text. Any other value leaves
        // the icon and text colour as they were.
        if (jobData!!.truck_temperature_over_limit == -1) {
            ivTemperature.visibility = View.GONE
        } else if (jobData!!.truck_temperature_over_limit == 0) {
            ivTemperature.visibility = View.VISIBLE
            imageTemperature = R.drawable.ic_thumb_up_light_green_400_18dp
            ivTemperature.setImageResource(imageTemperature)
            var color = Color.parseColor("#9ccc65")
            tvTemperature.setTextColor(color)
        } else if (jobData!!.truck_temperature_over_limit == 1) {
            ivTemperature.visibility = View.VISIBLE
            imageTemperature = R.drawable.ic_thumb_down_red_400_18dp
            ivTemperature.setImageResource(imageTemperature)
            var color = Color.parseColor("#ef5350")
            tvTemperature.setTextColor(color)
        }
    }

    private fun locationSet() {
        // Directions are fetched only when view_map is exactly 1. Otherwise directionLocation
        // keeps whatever it already held.
        if (jobData!!.view_map == 1) {
            getDirection()
        }
    }

    /**
     * Asks the directions service for a route from the truck's latitude and longitude to the
     * destination, passing through the job's way points.
     */
    private fun getDirection() {
        val random = Random()
        val apiKeys = arrayOf(
            "YOUR_GOOGLE_API_KEY_1",
            "YOUR_GOOGLE_API_KEY_2",
            "YOUR_GOOGLE_API_KEY_3",
            "YOUR_GOOGLE_API_KEY_4"
        )

        // nextInt(4) returns 0 to 3, which covers each index of the four-key array.
        val apiKey = apiKeys[random.nextInt(4)]

        var wayPoint = ""

        // Each way point becomes "lat,lng", joined with "|". Two points give
        // "lat1,lng1|lat2,lng2". With no way points, an empty string is sent.
        if (jobData?.way_points?.isNotEmpty() == true) {
            wayPoint = jobData!!.way_points!!.joinToString("|") {
                Log.d(LOGTAG, "getDirection: ")
                Log.d(LOGTAG, it.shop.toString())
                "${it.latitude},${it.longitude}"
            }
        }

        GoogleServiceManager.instance.service.getDirection(
            apiKey,
            "${jobData!!.latitude},${jobData!!.longitude}",
            "${jobData!!.destination_lat},${jobData!!.destination_lon}",
            wayPoint
        ).enqueue(object : Callback<MyDirection> {

            // On failure the error is only logged, and directionLocation keeps its previous value.
            override fun onFailure(call: Call<MyDirection>, t: Throwable) {

                Log.d(LOGTAG, "failure ${t.message}")
            }

            override fun onResponse(call: Call<MyDirection>, response: Response<MyDirection>) {

                // Any status other than "OK", or a missing body, is ignored, so a failed route
                // never replaces a good one.
                if (response?.body()?.status == "OK") {
                    directionLocation = response.body()
                }
            }
        })
    }

    private fun setBtnMapVisible() {
        // The map button is hidden when view_map is 0. It is also hidden when the truck latitude
        // is 0.0, so a job with no position cannot open the map. INVISIBLE keeps the button's
        // layout space.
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

    private fun setBtnRateVisible() {
        // The button shows only when the job is unrated (is_rate 0) and can_rate is true. A null
        // can_rate fails the == true test, so the button stays hidden.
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

        // The job and the direction, which may be null, travel as extras. The returned result is
        // not handled in onActivityResult.
        val mapsIntent: Intent = Intent(context, MapsActivity::class.java)
        mapsIntent.putExtra(ARGS_JOB_DATA, jobData)
        mapsIntent.putExtra(ARGS_DIRECTION_DATA, directionLocation)
        startActivityForResult(mapsIntent, 52453)

        btnMap.isClickable = true
    }

    private fun openDialogRateTransporter() {
        btnRating.isClickable = false
        val rateIntent = Intent(context, TransporterRateActivity::class.java)
        rateIntent.putExtra(ARGS_JOB_DATA, jobData)
        // This request code is the one onActivityResult checks before reloading the job.
        startActivityForResult(rateIntent, 35135)
        btnRating.isClickable = true
    }

    /**
     * Reloads the job only when the rating screen returns RESULT_OK with a "result" extra whose
     * success is true. The reload makes setUi hide the rate button, because is_rate is then no
     * longer 0. The !! expects any OK reply to carry an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 35135 && resultCode == Activity.RESULT_OK) {
            val result: ResponseModel? = data!!.getParcelableExtra("result")
            if (result != null) {
                if (result.success == true) {
                    loadJobDetail()
                }
            }
        }
    }
}
