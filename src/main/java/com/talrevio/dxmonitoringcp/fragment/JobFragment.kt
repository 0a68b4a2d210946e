/*
 * Shows the current user's job list as a paged, scrollable list and opens a job's detail screen
 * when its detail button is pressed. bindView builds the RecyclerView, the adapter,
 * swipe-to-refresh and a scroll listener. loadJobData fetches the page in mCurrentPage and appends
 * it to jobListItems, the same list the adapter draws from. Scrolling to the end moves to the next
 * page and loads again, while a refresh clears the list and starts from page 1. While the fragment
 * is shown, it takes over the host JobActivity's title, menu selection and filter button, and
 * gives them back in onDestroy.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.content.Intent
import android.os.Bundle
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
import com.talrevio.dxmonitoringcp.activity.JobActivity
import com.talrevio.dxmonitoringcp.activity.JobDetailActivity
import com.talrevio.dxmonitoringcp.adapter.JobAdapter
import com.talrevio.dxmonitoringcp.model.JobItemModel
import com.talrevio.dxmonitoringcp.model.JobModel
import com.talrevio.dxmonitoringcp.model.JobResponseModel
import com.talrevio.dxmonitoringcp.service.ApiService
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.Util
import com.talrevio.dxmonitoringcp.util.ARG_CURRENT_PAGE
import com.talrevio.dxmonitoringcp.util.ARG_JOB_LIST_ITEM
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the adapter's CallbackButtonClick, so the row buttons call back into this fragment with
 * the row's position in jobListItems.
 */
class JobFragment : Fragment(), CallbackButtonClick {


    /**
     * Set in onActivityCreated from the host activity, and used by onResume and onDestroy, so this
     * fragment must be hosted by a JobActivity.
     */
    private lateinit var jobActivity: JobActivity
    private var rvJobList: RecyclerView? = null
    /**
     * Created empty in bindView and handed to JobAdapter as that same instance, so addAll followed
     * by notifyDataSetChanged is what makes new rows appear; on restore it is replaced by the
     * saved list.
     */
    private var jobListItems: ArrayList<JobModel>? = null
    /**
     * Together with mOldTitleBar, holds the host activity's state from before this fragment first
     * took it over; onDestroy puts both back.
     */
    private var mOldMenuSelect: Int = 0
    private lateinit var mOldTitleBar: String
    /**
     * Page number sent to the server, starting at 1. The scroll listener advances it, and a first
     * load or a refresh resets it to 1.
     */
    var mCurrentPage = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True while a scroll-triggered page request is outstanding, so further scrolling does not ask
     * for another page. It is cleared when a page with rows arrives or the request fails.
     */
    private var isLoadMore = false
    private var jobAdapter: JobAdapter? = null
    private var tvEmptyData: TextView? = null
    private var tvLastData: TextView? = null

    private var swrJob: SwipeRefreshLayout? = null

    companion object {
        /**
         * The arguments are an empty Bundle; nothing is read from them.
         */
        fun newInstance(): JobFragment {
            val fragment = JobFragment()
            fragment.arguments = Bundle()
            return fragment
        }

    }


    /**
     * Saves the activity's title and menu selection before replacing them the first time, so
     * onDestroy can put them back. onDestroy needs this to have run, because mOldTitleBar is only
     * set here.
     */
    override fun onResume() {
        super.onResume()
        if (!::mOldTitleBar.isInitialized) {
            mOldTitleBar = jobActivity.getActionBarTitle()
            mOldMenuSelect = jobActivity.getMenuItemSelect()
        }

        val title = getString(R.string.title_job_list)
        jobActivity.setActionBarTitle(title)
        jobActivity.setMenuItemSelect(0)

        jobActivity.isShowBtnFilter(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restore old title bar and menu selection
        jobActivity.setActionBarTitle(mOldTitleBar)
        jobActivity.setMenuItemSelect(mOldMenuSelect)

        // Reverses the isShowBtnFilter(false) made in onResume.
        jobActivity.isShowBtnFilter(true)

    }

    /**
     * Runs after onCreateView, so bindView has already created jobAdapter and the list that both
     * branches below rely on.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        jobActivity = activity as JobActivity

        // A fresh start loads page 1 from the server; a recreation reuses the saved page number
        // and rows without making a request.
        if (savedInstanceState == null) {
            mCurrentPage = 1
            jobListItems?.clear()
            loadJobData()
        } else {
            onRestoreInstanceState(savedInstanceState)
        }

    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        mCurrentPage = savedInstanceState.getInt(ARG_CURRENT_PAGE)
        jobListItems = savedInstanceState.getParcelableArrayList(ARG_JOB_LIST_ITEM)
        // jobListItems now refers to the list read from the bundle, so the adapter is given it
        // through updateView.
        jobAdapter!!.updateView(jobListItems)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Rows and page number are saved together so the next scroll-triggered load continues in
        // step: with two pages shown, mCurrentPage is 2 and the next load asks for page 3.
        outState.putParcelableArrayList(ARG_JOB_LIST_ITEM, jobListItems)
        outState.putInt(ARG_CURRENT_PAGE, mCurrentPage)

    }

    override fun onPause() {
        super.onPause()
        // Closes any progress dialog opened by loadJobData or clickBtnViewDetail, so it does not
        // stay up while the fragment is paused.
        Helper.dismissProgressDialog()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_job, container, false)

        bindView(rootView)

        return rootView

    }

    /**
     * Only shows a fixed toast; the position is not used.
     */
    override fun clickBtnTrackAndTrace(view: View?, position: Int) {


        Toast.makeText(context, "clickBtnTrackAndTrace", Toast.LENGTH_SHORT).show()

    }

    /**
     * Fetches the selected job's detail from the server and opens JobDetailActivity with it;
     * negative positions are ignored.
     */
    override fun clickBtnViewDetail(view: View?, position: Int) {

        if (position >= 0) {

            view?.isClickable = false

            // position indexes jobListItems, the same list the adapter shows.
            val jobModel: JobModel = jobListItems!![position]


            Helper.showProgressDialog(requireContext())

            val token: String = Hawk.get(getString(R.string.cons_token))
            val apiService: ApiService = ServiceManager.instance.service

            val jobItemCall: Call<JobItemModel> =
                apiService.getJobDetail(token, jobModel.id.toString())

            jobItemCall.enqueue(object : Callback<JobItemModel> {
                override fun onResponse(
                    call: Call<JobItemModel>?,
                    response: Response<JobItemModel>?
                ) {
                    Helper.dismissProgressDialog()
                    // A screen that has gone opens nothing.
                    if (view == null) return
                    // A count_current above 0 opens the detail screen and 0 shows the retry toast,
                    // while a missing body or an unsuccessful status sends the user to the login
                    // page.
                    if (response?.isSuccessful!!) {
                        val jobItemModel = response.body()

                        if (jobItemModel != null) {
                            if (jobItemModel.count_current > 0) {

                                val intent = Intent(context, JobDetailActivity::class.java)
                                intent.putExtra(ARGS_JOB_DATA, jobItemModel.data)
                                startActivity(intent)

                            }else{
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

                override fun onFailure(call: Call<JobItemModel>?, t: Throwable?) {
                    Helper.dismissProgressDialog()
                    Toast.makeText(
                        Contextor.instance.contextor,
                        "กรุณาลองใหม่อีกครั้ง",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

            view?.isClickable = true
        }

    }

    private fun bindView(rootView: View) {
        tvEmptyData = rootView.findViewById(R.id.tv_empty_data)
        tvLastData = rootView.findViewById(R.id.tv_last_data)
        rvJobList = rootView.findViewById(R.id.rv_job_list)

        swrJob = rootView.findViewById(R.id.swr_refresh)

        // Refresh empties the list, tells the adapter and reloads from page 1. loadJobData only
        // queues the request, so isRefreshing is set back to false before the response arrives,
        // and only the progress dialog stays up during the load.
        swrJob!!.setOnRefreshListener {
            Helper.dismissProgressDialog()
            swrJob!!.isRefreshing = true

            jobListItems!!.clear()
            jobAdapter!!.notifyDataSetChanged()

            mCurrentPage = 1
            loadJobData()

            swrJob!!.isRefreshing = false
        }


        // Reuses an existing list and creates an empty one only when none is set.
        jobListItems = if(jobListItems == null) ArrayList() else jobListItems

        jobAdapter = JobAdapter(
            requireContext(),
            jobListItems!!, this
        )

        rvJobList!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvJobList!!.adapter = jobAdapter
        // The scroll listener below reads its positions from this manager.
        linearLayoutManager = rvJobList!!.layoutManager as LinearLayoutManager

        jobAdapter!!.notifyDataSetChanged()


        //do pagination
        rvJobList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount = linearLayoutManager.itemCount

                val lastViewItem = linearLayoutManager.findLastVisibleItemPosition()

                val firstViewItem = linearLayoutManager.findFirstVisibleItemPosition()


                // Loads the next page only when the last row is visible, no scroll-triggered load
                // is pending, the first visible row is past the top, and the user is scrolling
                // down. Example: with 20 rows and rows 12 to 19 visible after a downward scroll,
                // page 2 is requested once, and further scroll events are ignored until isLoadMore
                // is cleared.
                if (lastViewItem == totalItemCount - 1 && !isLoadMore && (firstViewItem > 0) && dy > 0) {
                    mCurrentPage++

                    loadJobData()

                    // Set after the call because loadJobData returns at once with the request only
                    // queued; the response is handled later.
                    isLoadMore = true
                }
            }
        })

    }

    private fun loadJobData() {

        Helper.showProgressDialog(requireActivity())


        // A missing token reads as the empty string, which sends the user to the login page
        // instead of making a request.
        val token: String = Hawk.get<String>(getString(R.string.cons_token), "")


        if (token == "") {
            Util.toLoginPage(requireActivity())
        } else {
            val apiService: ApiService = ServiceManager.instance.service

            val callJobResult: Call<JobResponseModel> =
                apiService.getJobList(token, mCurrentPage.toString())

            callJobResult.enqueue(object : Callback<JobResponseModel> {
                override fun onResponse(
                    call: Call<JobResponseModel>?,
                    response: Response<JobResponseModel>?
                ) {
                    Helper.dismissProgressDialog()
                    // A page that arrives after the screen has gone has nowhere to show.
                    if (view == null) return
                    if (response?.isSuccessful!!) {
                        val jobResponseModel = response.body()
                        // If success is true and total is above 0, the page is appended when
                        // count_current is above 0 and the empty-data text is hidden. A total of 0
                        // shows that text. A missing body, success false or an unsuccessful status
                        // sends the user to the login page.
                        if (jobResponseModel != null && jobResponseModel.success) {
                            if (jobResponseModel.total > 0) {

                                // A page with count_current 0 leaves isLoadMore true, so scrolling
                                // asks for no further pages until a later load returns rows.
                                if (jobResponseModel.count_current > 0) {
                                    isLoadMore = false
                                    jobListItems?.addAll(jobResponseModel.data)
                                    jobAdapter?.notifyDataSetChanged()

                                    tvLastData!!.visibility = View.GONE
                                    tvEmptyData!!.visibility = View.GONE
                                } else {
                                    //case no more items
                                    jobResponseModel.count_current
                                }

                                view!!.findViewById<TextView>(R.id.tv_empty_data).visibility = View.GONE
                            } else {
                                view!!.findViewById<TextView>(R.id.tv_empty_data).visibility =
                                    View.VISIBLE
                            }

                        } else {
                            Util.toLoginPage(activity!!)
                        }
                    } else {
                        Util.toLoginPage(activity!!)
                    }
                }

                // The page was not loaded: a retry message is shown and the next scroll asks for
                // the same page again.
                override fun onFailure(call: Call<JobResponseModel>?, t: Throwable?) {
                    Helper.dismissProgressDialog()
                    // isLoadMore marks a scroll-triggered load, whose page step is undone here: a
                    // failed page 3 returns mCurrentPage to 2.
                    if (isLoadMore) mCurrentPage--
                    isLoadMore = false
                    Toast.makeText(Contextor.instance.contextor, "กรุณาลองใหม่อีกครั้ง", Toast.LENGTH_SHORT).show()
                }
            })

        }
    }


}
