/*
 * Shows the user's job history as a paged list filtered by a SearchModel holding a date type, from
 * and to dates and selected statuses, and opens a job's history detail from its row button.
 * bindView sets up the list, refresh and scroll paging, and a default filter built from today's
 * date. loadJobData turns the filter and mCurrentPage into a request map and appends each page to
 * jobListItems, the list the adapter shows. A filter returned from FilterActivity replaces
 * mSearchModel and restarts at page 1. While shown, the fragment takes over the host JobActivity's
 * title, menu selection and filter button.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.dxmonitoringcp.CallbackButtonClick
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.activity.FilterActivity
import com.talrevio.dxmonitoringcp.activity.HistoryJobDetailActivity
import com.talrevio.dxmonitoringcp.activity.JobActivity
import com.talrevio.dxmonitoringcp.adapter.JobAdapter
import com.talrevio.dxmonitoringcp.model.HistoryJobModel
import com.talrevio.dxmonitoringcp.model.JobModel
import com.talrevio.dxmonitoringcp.model.JobResponseModel
import com.talrevio.dxmonitoringcp.model.SearchModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.Util
import com.talrevio.dxmonitoringcp.util.ARGS_IS_LOAD_MORE
import com.talrevio.dxmonitoringcp.util.ARGS_OLD_MENU_SELECT
import com.talrevio.dxmonitoringcp.util.ARGS_OLD_MENU_TEXT
import com.talrevio.dxmonitoringcp.util.ARGS_SEARCH_MODEL
import com.talrevio.dxmonitoringcp.util.ARG_CURRENT_PAGE
import com.talrevio.dxmonitoringcp.util.ARG_JOB_LIST_ITEM
import com.talrevio.dxmonitoringcp.util.LOGTAG
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val REQUEST_CODE_FILTER = 2222

/**
 * Implements CallbackButtonClick for the adapter's row buttons, and
 * OnListFragmentInteractionListener so it can receive the filter button press.
 */
class JobFragment2 : Fragment(), CallbackButtonClick, OnListFragmentInteractionListener {
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var swrJob: SwipeRefreshLayout? = null//refresh
    private var jobAdapter: JobAdapter? = null
    private var rvJobList: RecyclerView? = null
    /**
     * Handed to JobAdapter as the same instance in bindView. A response with total 0 replaces it
     * with the server's list, which is then given to the adapter through updateView.
     */
    private var jobListItems: ArrayList<JobModel>? = null
    /**
     * Page number sent to the server. It is 1 for a first load, a refresh or a new filter, and the
     * scroll listener advances it.
     */
    private var mCurrentPage: Int = 0
    private var tvLastData: TextView? = null
    private lateinit var jobActivity: JobActivity
    /**
     * True while a scroll-triggered page request is pending. It blocks further page requests until
     * a page with rows arrives or the request fails.
     */
    private var isLoadMore: Boolean = false
    private var tvEmptyData: TextView? = null
    private lateinit var mOldTitleBar: String
    private var mOldMenuSelect: Int = 0
    /**
     * Current filter, null until bindView sets a default. loadJobData dereferences it with !!, so
     * it must be set before the first load.
     */
    private var mSearchModel: SearchModel? = null

    /**
     * Does nothing for this list.
     */
    override fun clickBtnTrackAndTrace(view: View?, position: Int) {


    }

    override fun onBtnFilterInteraction() {
        val intent = Intent(context, FilterActivity::class.java)
        intent.putExtra(ARGS_SEARCH_MODEL, mSearchModel)
        // REQUEST_CODE_FILTER is matched in onActivityResult; the current filter is passed so the
        // filter screen opens with it.
        startActivityForResult(intent, REQUEST_CODE_FILTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    /**
     * Runs after onCreateView, so bindView has built the adapter and set the filter before
     * loadJobData or onRestoreInstanceState use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            mCurrentPage = 1
            jobListItems?.clear()
            loadJobData()
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    /**
     * Sends a request map with the token, the job id and type 1, and opens
     * HistoryJobDetailActivity only when the body's success flag is true. In every other case,
     * including a network failure, only the progress dialog is closed.
     */
    override fun clickBtnViewDetail(view: View?, position: Int) {
        val token: String = Hawk.get(getString(R.string.cons_token), "")
        if (token == "") {
            Util.toLoginPage(requireActivity())
        } else {
            Helper.showProgressDialog(requireActivity())

            val jobModel = jobListItems?.get(position)
            if (jobModel != null) {
                val data = HashMap<String, Any>()
                data["token"] = token
                data["job_id"] = jobModel.id.toString()
                data["type"] = 1
                val call = ServiceManager.instance.service.getHistoryDetail(data)

                call.enqueue(object : Callback<HistoryJobModel> {
                    override fun onResponse(
                        call: Call<HistoryJobModel>,
                        response: Response<HistoryJobModel>
                    ) {
                        Helper.dismissProgressDialog()
                        // A screen that has gone opens nothing.
                        if (view == null) return

                        if (response.isSuccessful) {
                            val historyJobModel: HistoryJobModel? = response.body()
                            historyJobModel?.let {
                                if (it.success) {
                                    val intent = Intent(context, HistoryJobDetailActivity::class.java)
                                    intent.putExtra("Detail", historyJobModel.data)
                                    intent.putExtra("Type", historyJobModel.type as Serializable)
                                    startActivity(intent)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<HistoryJobModel>, t: Throwable) {
                        Helper.dismissProgressDialog()
                    }
                })
            }
        }


    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        mCurrentPage = savedInstanceState.getInt(ARG_CURRENT_PAGE)
        jobListItems = savedInstanceState.getParcelableArrayList(ARG_JOB_LIST_ITEM)
        mOldMenuSelect = savedInstanceState.getInt(ARGS_OLD_MENU_SELECT)
        // Restoring the old title marks mOldTitleBar as initialized, so onResume after a
        // recreation keeps the title from before this fragment instead of capturing this
        // fragment's own title.
        mOldTitleBar = savedInstanceState.getString(ARGS_OLD_MENU_TEXT).toString()
        isLoadMore = savedInstanceState.getBoolean(ARGS_IS_LOAD_MORE)
        mSearchModel = savedInstanceState.getParcelable(ARGS_SEARCH_MODEL)
        // Brings back whether the empty-data text was shown; tvEmptyData already exists because
        // bindView ran in onCreateView.
        tvEmptyData?.visibility = savedInstanceState.getInt("ARGS_EMPTY_TEXT_VISIBLE")
        jobAdapter!!.updateView(jobListItems)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(ARG_JOB_LIST_ITEM, jobListItems)
        outState.putInt(ARG_CURRENT_PAGE, mCurrentPage)
        outState.putInt(ARGS_OLD_MENU_SELECT, mOldMenuSelect)
        outState.putString(ARGS_OLD_MENU_TEXT, mOldTitleBar)
        outState.putBoolean(ARGS_IS_LOAD_MORE, isLoadMore)
        outState.putParcelable(ARGS_SEARCH_MODEL, mSearchModel)
        // Stored under a literal key that onRestoreInstanceState reads back with the same string.
        outState.putInt("ARGS_EMPTY_TEXT_VISIBLE", tvEmptyData!!.visibility)
    }

    override fun onResume() {
        super.onResume()
        // The activity's current title and menu selection are captured before they are first
        // overwritten so onDestroy can put them back.
        if (!::mOldTitleBar.isInitialized) {
            mOldTitleBar = jobActivity.getActionBarTitle()
            mOldMenuSelect = jobActivity.getMenuItemSelect()
        }
        jobActivity.setActionBarTitle("ประวัติใบงาน")
        jobActivity.setMenuItemSelect(1)
        jobActivity.isShowBtnFilter(true)
    }

    /**
     * Reverses onResume's changes to the host activity. It needs onResume or a restore to have set
     * mOldTitleBar first.
     */
    override fun onDestroy() {
        super.onDestroy()
        jobActivity.setActionBarTitle(mOldTitleBar)
        jobActivity.setMenuItemSelect(mOldMenuSelect)
        jobActivity.isShowBtnFilter(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_job, container, false)
        // jobActivity is also set in onAttach; either way it is set before onActivityCreated and
        // onResume use it.
        jobActivity = activity as JobActivity
        bindView(view)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(requireContext())
        jobActivity = activity as JobActivity
    }

    /**
     * Builds today's date as dd-MM-yyyy in the GMT+07:00 zone, the same form that loadJobData
     * parses. Calendar months count from 0, hence the +1. Example: day 5 of month index 2 in year
     * 2567 gives "05-03-2024".
     */
    private fun defaultDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+07:00")

        val dayDefaultString = calendar.get(Calendar.DAY_OF_MONTH).toString()
        val day: String = if (dayDefaultString.toInt() < 10) {
            "0$dayDefaultString"
        } else {
            dayDefaultString
        }

        val monthDefaultString = (calendar.get(Calendar.MONTH) + 1).toString()
        val month: String = if (monthDefaultString.toInt() < 10) {
            "0$monthDefaultString"
        } else {
            monthDefaultString
        }

        val year: Int = calendar.get(Calendar.YEAR)

        // Buddhist calendar years are converted to Gregorian
        val yearString: String
        yearString = if (year > 2500) {
            (year - 543).toString()
        } else {
            year.toString()
        }

        return "$day-$month-$yearString"
    }


    private fun bindView(view: View) {
        tvEmptyData = view.findViewById(R.id.tv_empty_data)
        tvLastData = view.findViewById(R.id.tv_last_data)
        rvJobList = view.findViewById(R.id.rv_job_list)
        swrJob = view.findViewById(R.id.swr_refresh)

        // The same reset that onActivityResult uses after a new filter.
        swrJob!!.setOnRefreshListener {
            reloadData()
        }

        // Keeps an existing list and creates an empty one only when none is set.
        if (jobListItems == null) {
            jobListItems = ArrayList()
        }

        val context: Context = requireContext()
        jobAdapter = JobAdapter(context, jobListItems!!, this)
        rvJobList!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvJobList!!.adapter = jobAdapter
        linearLayoutManager = rvJobList!!.layoutManager as LinearLayoutManager

        jobAdapter!!.notifyDataSetChanged()
        rvJobList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount: Int = linearLayoutManager.itemCount
                val lastVisible: Int =
                    linearLayoutManager.findLastVisibleItemPosition()
                val firstVisibleItemPosition: Int =
                    linearLayoutManager.findFirstVisibleItemPosition()

                // Same trigger as the job list: last row visible, no pending scroll load, first
                // visible row past the top, and scrolling down. Example: with 20 rows, reaching
                // row 19 while scrolling down asks for page 2 once.
                if (lastVisible == totalItemCount - 1) {
                    if (!isLoadMore) {
                        if (firstVisibleItemPosition > 0) {
                            if (dy > 0) {
                                mCurrentPage += 1
                                loadJobData()
                                // Set after the call because the request is only queued and is
                                // answered later.
                                isLoadMore = true
                            }
                        }
                    }
                }
            }
        })


        // A filter restored from the bundle or returned by the filter screen is kept; otherwise a
        // default is built from type 1, today's date for both dates and Util.getStatusList().
        if (mSearchModel == null) {
            mSearchModel = SearchModel(1, defaultDate(), defaultDate(), Util.getStatusList())
        }
    }

    /**
     * Clears the rows and reloads page 1. loadJobData only queues the request, so the refresh
     * spinner is turned off at once and the progress dialog covers the load.
     */
    private fun reloadData() {
        Helper.dismissProgressDialog()
        swrJob!!.setRefreshing(true)
        jobListItems!!.clear()
        jobAdapter!!.notifyDataSetChanged()
        mCurrentPage = 1
        loadJobData()
        swrJob!!.setRefreshing(false)
    }

    private fun loadJobData() {
        Helper.showProgressDialog(activity!!)
        val token: String = Hawk.get(getString(R.string.cons_token), "")

        // Only selected statuses are sent, as a JSON array of their ids: statuses 2 and 5 selected
        // give "[2,5]".
        val listStatus: MutableList<Int> = ArrayList()
        for (status in mSearchModel!!.statusList!!) {
            if (status.isSelect) {
                listStatus.add(status.id)
            }
        }

        // Each date is parsed as midnight in the device's default time zone and sent as epoch
        // milliseconds; a string that cannot be parsed makes parse throw ParseException.
        val simpleDateFormatFrom = SimpleDateFormat("dd-MM-yyyy")
        val dateFrom = simpleDateFormatFrom.parse(mSearchModel!!.fromDate)

        val simpleDateFormatTo = SimpleDateFormat("dd-MM-yyyy")
        val dateTo = simpleDateFormatTo.parse(mSearchModel!!.toDate)

        val data = HashMap<String, Any>()
        data["token"] = token
        data["from_date"] = dateFrom.time.toString()
        data["to_date"] = dateTo.time.toString()
        data["filter_type"] = mSearchModel!!.dateType.toString()
        data["status"] = Gson().toJson(listStatus)
        data["page"] = mCurrentPage.toString()

        // The request map is built first, but with an empty token nothing is sent and the user
        // goes to the login page.
        if (token == "") {
            Util.toLoginPage(requireActivity())
        } else {
            val call = ServiceManager.instance.service.getHistory(data)
            call.enqueue(object : Callback<JobResponseModel> {

                override fun onResponse(
                    call: Call<JobResponseModel>,
                    response: Response<JobResponseModel>
                ) {
                    Helper.dismissProgressDialog()
                    // A page that arrives after the screen has gone has nowhere to show.
                    if (view == null) return

                    if (response.isSuccessful) {
                        val result: JobResponseModel? = response.body()

                        if (result != null && result.success) {
                            // If total is above 0, a page with rows is appended and unblocks
                            // paging, while a page with count 0 leaves isLoadMore true so
                            // scrolling stops asking for pages; the empty-data text is hidden
                            // either way.
                            if (result.total > 0) {
                                val count = result.count_current
                                if (count > 0) {
                                    jobListItems?.addAll(result.data)
                                    jobAdapter?.notifyDataSetChanged()
                                    isLoadMore = false
                                    tvLastData!!.visibility = View.GONE
                                    tvEmptyData!!.visibility = View.GONE
                                }

                                val textViewEmptyData: TextView =
                                    requireView().findViewById(R.id.tv_empty_data)
                                textViewEmptyData.visibility = View.GONE
                            } else {
                                // If total is 0, the list is replaced by the returned data and
                                // handed to the adapter, and the empty-data text is shown.
                                jobListItems = result.data
                                jobAdapter?.updateView(result.data)
                                val textViewEmptyData: TextView =
                                    requireView().findViewById(R.id.tv_empty_data)
                                textViewEmptyData.visibility = View.VISIBLE
                            }
                            return
                        }
                    }
                    // Any unsuccessful response, missing body or success flag false sends the user
                    // to the login page; a network failure shows a retry message.
                    Util.toLoginPage(activity!!)
                }

                // The page was not loaded: a retry message is shown and the next scroll asks for
                // the same page again.
                override fun onFailure(call: Call<JobResponseModel>, t: Throwable) {
                    Helper.dismissProgressDialog()
                    // A failed scroll-triggered page is stepped back: if page 3 fails,
                    // mCurrentPage returns to 2.
                    if (isLoadMore) mCurrentPage--
                    isLoadMore = false
                    Toast.makeText(Contextor.instance.contextor, "กรุณาลองใหม่อีกครั้ง", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the filter screen that carries data replaces the filter; a
        // cancelled screen keeps the current one.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            mSearchModel = data.getParcelableExtra(ARGS_SEARCH_MODEL)

            Log.d(LOGTAG, "F date select " + mSearchModel?.dateType)
            Log.d(LOGTAG, "F date from " + mSearchModel?.fromDate)
            Log.d(LOGTAG, "F date to " + mSearchModel?.toDate)
            for (statusModel in mSearchModel!!.statusList!!) {
                Log.d(
                    LOGTAG,
                    "F " + statusModel.title + " | " + statusModel.isEnabled + " | " + statusModel.isSelect + " | " + statusModel.id
                )
            }

            // A new filter starts the list over from page 1.
            reloadData()
        }
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column-count"
        @JvmStatic
        fun newInstance(columnCount: Int): JobFragment2 =
            JobFragment2()
    }
}
