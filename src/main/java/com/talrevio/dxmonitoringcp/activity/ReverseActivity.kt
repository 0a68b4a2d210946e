/*
 * Shows, for one job, the basket-return record, the CN item list and the photos fetched from the
 * server, and lets the user open child screens to create or edit either one, or cancel them. The
 * job arrives through the launching intent. loadData sends the token and job_id to reverseBucket
 * and stores the three results in fields. setForm turns those fields into text, list contents and
 * button states. Child screens are started for a result and trigger a reload on success, and the
 * fields go through the saved-state bundle so a recreated screen can redraw without a request.
 */
package com.talrevio.dxmonitoringcp.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.adapter.CnViewAdapter
import com.talrevio.dxmonitoringcp.adapter.PhotoAdapter
import com.talrevio.dxmonitoringcp.model.CnItemModel
import com.talrevio.dxmonitoringcp.model.CnModel
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.PhotoListModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.model.ResponseReverseModel
import com.talrevio.dxmonitoringcp.model.ReverseItemModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener
import com.talrevio.dxmonitoringcp.util.ARGS_CN_DATA
import com.talrevio.dxmonitoringcp.util.ARGS_IS_EDIT
import com.talrevio.dxmonitoringcp.fragment.ARGS_JOB_DATA
import com.talrevio.dxmonitoringcp.util.ARGS_PHOTO_LIST
import com.talrevio.dxmonitoringcp.util.ARGS_REVERSE_DATA
import com.talrevio.dxmonitoringcp.util.LOGTAG
import com.talrevio.dxmonitoringcp.util.REQUEST_CODE_CN
import com.talrevio.dxmonitoringcp.util.REQUEST_CODE_REVERSE_BUCKET
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for all six buttons and as the item callback for PhotoAdapter.
 */
class ReverseActivity : AppCompatActivity(), View.OnClickListener, PhotoAdapter.ItemClick {

    private lateinit var toolbar: Toolbar
    /**
     * Job passed in by the caller; loadData and both cancel requests read its job_id with !!, so
     * they require it to be non-null.
     */
    private var jobData: JobDetailModel? = null
    /**
     * Latest CN data from the server; a non-empty list means CN items exist, and statusId 1 allows
     * edit and cancel.
     */
    private var cnData: CnModel? = null
    /**
     * Latest basket-return record from the server; an id above 0 means one exists, and statusId 1
     * means it can still be edited or cancelled.
     */
    private var reverseBucketData: ReverseItemModel? = null
    private lateinit var cnAdapter: CnViewAdapter
    /**
     * Photos returned with the basket-return data; passed on to ReverseBucketActivity and shown
     * here in a two-column grid.
     */
    private var photoList: ArrayList<PhotoListModel.PhotoItem>? = null
    private var photoAdapter: PhotoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reverse)


        // Only a fresh start reads the intent and fetches; after recreation the fields come back
        // through onRestoreInstanceState instead.
        if (savedInstanceState == null) {

            // From API 33 the class-typed getParcelableExtra overload is used; older versions use
            // the untyped one.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.jobData =
                    intent.getParcelableExtra(ARGS_JOB_DATA, JobDetailModel::class.java )
            }
            else {
                this.jobData = intent.getParcelableExtra(ARGS_JOB_DATA)
            }

            // Runs before the adapters below exist; enqueue returns at once and Retrofit delivers
            // the response on the main thread after onCreate has returned, so setForm then finds
            // cnAdapter initialised.
            loadData()
        }


        toolbar = findViewById(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        // The title is set on the toolbar's own TextView because the default action bar title is
        // hidden just below.
        title.text = "คืนตะกร้า / CN"
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)

        }

        findViewById<AppCompatButton>(R.id.btnReverseBucket).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnEditReverseBucket).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnCancelReverseBucket).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnCn).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnEditCn).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnCancelCn).setOnClickListener(this)

        val cnListRecyclerView = findViewById<RecyclerView>(R.id.rvCnList)
        // cnData is normally still null at this point, so the list starts empty until setForm
        // passes it data.
        cnAdapter = CnViewAdapter(cnData?.list)

        val mLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        cnListRecyclerView.layoutManager = mLayoutManager
        cnListRecyclerView.adapter = cnAdapter
        cnAdapter.notifyDataSetChanged()

        // The swipe spinner is cleared straight away; the progress dialog shown by loadData
        // indicates the reload instead.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadData()
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }

        // Starts with whatever photoList holds (null on a fresh start); updateList replaces the
        // contents after each load or restore.
        photoAdapter = PhotoAdapter(
            applicationContext,
            photoList,
            this,
            false
        )
        findViewById<RecyclerView>(R.id.rvPhotoList).adapter = photoAdapter
        findViewById<RecyclerView>(R.id.rvPhotoList).layoutManager = GridLayoutManager(applicationContext,2)
        findViewById<RecyclerView>(R.id.rvPhotoList).itemAnimator = DefaultItemAnimator()

    }

    /**
     * Saves all four fields so a recreated activity can redraw the form without a new request.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_JOB_DATA, this.jobData)
        outState.putParcelable(ARGS_REVERSE_DATA, this.reverseBucketData)
        outState.putParcelableArrayList(ARGS_PHOTO_LIST, this.photoList)
        outState.putParcelable(ARGS_CN_DATA, this.cnData)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.jobData =
                savedInstanceState.getParcelable(ARGS_JOB_DATA, JobDetailModel::class.java )
            this.reverseBucketData =
                savedInstanceState.getParcelable(ARGS_REVERSE_DATA, ReverseItemModel::class.java )
            this.photoList =
                savedInstanceState.getParcelableArrayList(ARGS_PHOTO_LIST, PhotoListModel.PhotoItem::class.java)
            this.cnData = savedInstanceState.getParcelable(ARGS_CN_DATA, CnModel::class.java)
        }
        else {
            this.jobData = savedInstanceState.getParcelable(ARGS_JOB_DATA)
            this.reverseBucketData = savedInstanceState.getParcelable(ARGS_REVERSE_DATA)
            this.photoList = savedInstanceState.getParcelableArrayList(ARGS_PHOTO_LIST)
            this.cnData = savedInstanceState.getParcelable(ARGS_CN_DATA)
        }

        // This callback runs after onCreate, so both adapters already exist and can take the
        // restored data.
        photoAdapter?.updateList(this.photoList)
        setForm()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen; the event still falls through to super.
        if (item.itemId == android.R.id.home) {

            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request codes used in onClick (REQUEST_CODE_REVERSE_BUCKET for the basket return, REQUEST_CODE_CN for CN). The
        // screen reloads only when the child screen reports RESULT_OK.
        if (resultCode == Activity.RESULT_OK
            && (requestCode == REQUEST_CODE_REVERSE_BUCKET || requestCode == REQUEST_CODE_CN)
        ) {
            loadData()
        }
    }

    /**
     * Fetches everything the screen shows for the current job. On a successful response with a
     * body, all three fields are replaced, so a null value from the server clears the matching
     * field, and the form is redrawn. An error status shows the HTTP message and a network failure
     * shows a retry message.
     */
    fun loadData() {
        val map = HashMap<String, Any>()
        // The token comes from Hawk storage and defaults to an empty string when none is stored.
        map["token"] = Hawk.get(getString(R.string.cons_token), "")
        map["job_id"] = jobData!!.job_id!!

        val api: Call<ResponseReverseModel> = ServiceManager.instance.service.reverseBucket(map)
        Helper.showProgressDialog(this)
        api.enqueue(object : Callback<ResponseReverseModel> {
            override fun onResponse(
                call: Call<ResponseReverseModel>,
                response: Response<ResponseReverseModel>
            ) {

                if (response.isSuccessful) {

                    // A successful status with an empty body leaves the fields and the form
                    // unchanged.
                    val responseModel: ResponseReverseModel? = response.body()
                    if (responseModel != null) {

                        this@ReverseActivity.reverseBucketData = responseModel.reverseBucketData
                        this@ReverseActivity.cnData = responseModel.cnData
                        this@ReverseActivity.photoList = responseModel.photoBucketList

                        photoAdapter?.updateList(this@ReverseActivity.photoList)
                        setForm()
                    }

                } else {
                    Log.d(LOGTAG, "onResponse: if")
                    Toast.makeText(
                        Contextor.instance.contextor,
                        response.message(),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // Dismissed after both the success and error-status branches, including when the
                // body is null.
                Helper.dismissProgressDialog()
            }

            override fun onFailure(call: Call<ResponseReverseModel>, t: Throwable) {
                t.printStackTrace()
                Log.d(LOGTAG, "onResponse: else")
                Toast.makeText(
                    Contextor.instance.contextor,
                    getString(R.string.msg_please_try_again),
                    Toast.LENGTH_SHORT
                )
                    .show()

                Helper.dismissProgressDialog()
            }

        })


    }

    /**
     * Buttons are identified by comparing the clicked view with findViewById results, so each
     * button needs its own view ID in the layout.
     */
    override fun onClick(v: View?) {

        if (v == findViewById<AppCompatButton>(R.id.btnReverseBucket) || v == findViewById<AppCompatButton>(
                R.id.btnEditReverseBucket
            )
        ) {
            // Adding and editing a basket return open the same screen with the current record and
            // photos; the request code lets onActivityResult reload on RESULT_OK.
            val intent = Intent(applicationContext, ReverseBucketActivity::class.java)
            intent.putExtra(ARGS_JOB_DATA, this.jobData)
            intent.putExtra(ARGS_REVERSE_DATA, this.reverseBucketData)
            intent.putExtra(ARGS_PHOTO_LIST, this.photoList)
            startActivityForResult(intent, REQUEST_CODE_REVERSE_BUCKET)
        } else if (v == findViewById<AppCompatButton>(R.id.btnEditCn) || v == findViewById<AppCompatButton>(
                R.id.btnCn
            )
        ) {

            val intent = Intent(applicationContext, ReverseCnActivity::class.java)
            intent.putExtra(ARGS_JOB_DATA, this.jobData)
            intent.putExtra(ARGS_CN_DATA, this.cnData)
            // Edit mode is chosen when CN items exist. A list of 3 gives true, while a null cnData
            // or list counts as 0 and gives false.
            intent.putExtra(ARGS_IS_EDIT, cnData?.list?.size?:0 > 0)
            startActivityForResult(intent, REQUEST_CODE_CN)
        } else if (v == findViewById<AppCompatButton>(R.id.btnCancelReverseBucket)) {

            // Cancelling asks for confirmation first; the request is sent only from onPositive,
            // and onNegative does nothing.
            Helper.initAlertDialog(
                this,
                getString(R.string.title_dialog_alert),
                "คุณต้องการยกเลิกข้อมูลคืนตะกร้าหรือไม่ ?",
                getString(R.string.btn_ok),
                getString(R.string.btn_cancel),
                false, object : onClickMyDialogListener {
                    override fun onPositive() {
                        val map = HashMap<String, Any>()
                        map["token"] = Hawk.get(getString(R.string.cons_token), "")
                        map["job_id"] = jobData!!.job_id!!
                        // When no record is loaded, the id sent is 0.
                        map["id"] = reverseBucketData?.id?:0

                        val api: Call<ResponseModel> =
                            ServiceManager.instance.service.cancelReverseBucket(map)
                        Helper.showProgressDialog(this@ReverseActivity)
                        api.enqueue(object : Callback<ResponseModel> {
                            override fun onResponse(
                                call: Call<ResponseModel>,
                                response: Response<ResponseModel>
                            ) {
                                // Dismissed before loadData, which shows its own dialog. A reload
                                // happens only when the body reports success; a false success flag
                                // leaves the screen unchanged and shows no message.
                                Helper.dismissProgressDialog()
                                if (response.isSuccessful) {

                                    val responseModel: ResponseModel? = response.body()
                                    if (responseModel != null) {

                                        if (responseModel.success) {
                                            loadData()
                                        }

                                    }

                                } else {
                                    Toast.makeText(
                                        Contextor.instance.contextor,
                                        response.message(),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }

                            }

                            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {

                                Helper.dismissProgressDialog()
                                t.printStackTrace()
                                Toast.makeText(
                                    Contextor.instance.contextor,
                                    getString(R.string.msg_please_try_again),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }

                        })
                    }

                    override fun onNegative() {

                    }

                })

        } else if (v == findViewById<AppCompatButton>(R.id.btnCancelCn)) {

            Helper.initAlertDialog(
                this,
                getString(R.string.title_dialog_alert),
                "คุณต้องการยกเลิกข้อมูลสินค้าคืนหรือไม่ ?",
                getString(R.string.btn_ok),
                getString(R.string.btn_cancel),
                false, object : onClickMyDialogListener {
                    override fun onPositive() {
                        val map = HashMap<String, Any>()
                        map["token"] = Hawk.get(getString(R.string.cons_token), "")
                        map["job_id"] = jobData!!.job_id!!
                        // The whole current CN list is sent as one JSON string; with no data it
                        // becomes an empty JSON array.
                        val jsonString = Gson().toJson(cnData?.list?: arrayListOf<CnItemModel>())
                        map["list"] = jsonString

                        val api: Call<ResponseModel> =
                            ServiceManager.instance.service.cancelCn(map)
                        Helper.showProgressDialog(this@ReverseActivity)
                        api.enqueue(object : Callback<ResponseModel> {
                            override fun onResponse(
                                call: Call<ResponseModel>,
                                response: Response<ResponseModel>
                            ) {
                                // Same handling as the basket-return cancel: the dialog is closed
                                // first, and only a body with success set reloads the screen.
                                Helper.dismissProgressDialog()
                                if (response.isSuccessful) {

                                    val responseModel: ResponseModel? = response.body()
                                    if (responseModel != null) {

                                        if (responseModel.success) {
                                            loadData()
                                        }

                                    }

                                } else {
                                    Toast.makeText(
                                        Contextor.instance.contextor,
                                        response.message(),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }

                            }

                            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {

                                Helper.dismissProgressDialog()
                                t.printStackTrace()
                                Toast.makeText(
                                    Contextor.instance.contextor,
                                    getString(R.string.msg_please_try_again),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }

                        })
                    }

                    override fun onNegative() {

                    }

                })
        }
    }

    /**
     * Redraws both sections from reverseBucketData and cnData; called after each successful load
     * and after a restore.
     */
    fun setForm() {

        val itemReverse = reverseBucketData
        // When the record is null, the text views keep their previous values, but the block below
        // hides the layout because the id then defaults to 0.
        if (itemReverse != null) {

            findViewById<TextView>(R.id.tvDocumentNo).text = itemReverse.documentNo
            findViewById<TextView>(R.id.tvDocumentDate).text = itemReverse.dateTime
            findViewById<TextView>(R.id.tvYellow).text = itemReverse.yellow
            findViewById<TextView>(R.id.tvGreen).text = itemReverse.green
            findViewById<TextView>(R.id.tvLightBlue).text = itemReverse.lightBlue
            findViewById<TextView>(R.id.tvPurple).text = itemReverse.purple

            findViewById<TextView>(R.id.tvBlue).text = itemReverse.blue
            findViewById<TextView>(R.id.tvOrange).text = itemReverse.orange
            findViewById<TextView>(R.id.tvRed).text = itemReverse.red
            findViewById<TextView>(R.id.tvBigYellow).text = itemReverse.bigYellow
            findViewById<TextView>(R.id.tvBigRed).text = itemReverse.bigRed

            findViewById<TextView>(R.id.tvStatus).text = itemReverse.statusText
            findViewById<TextView>(R.id.tvRemark).text = itemReverse.remark
        }

        // Example: an id of 12 shows the record and disables the add button, leaving only edit; a
        // null or 0 id hides the record and re-enables add.
        if (reverseBucketData?.id?:0 > 0) {

            findViewById<LinearLayoutCompat>(R.id.layoutReverseData).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btnReverseBucket).isEnabled = false

        } else {

            findViewById<LinearLayoutCompat>(R.id.layoutReverseData).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btnReverseBucket).isEnabled = true
        }

        // Edit and cancel appear only for statusId 1; any other status, or no record, hides both.
        if (reverseBucketData?.statusId?:0 == 1) {

            findViewById<AppCompatButton>(R.id.btnEditReverseBucket).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btnCancelReverseBucket).visibility = View.VISIBLE
        } else {

            findViewById<AppCompatButton>(R.id.btnEditReverseBucket).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btnCancelReverseBucket).visibility = View.GONE
        }

        // The list is refreshed whatever its size; a null list is passed straight to the adapter.
        cnAdapter.updateData(cnData?.list)
        cnAdapter.notifyDataSetChanged()

        // An empty string is shown when there is no CN data.
        findViewById<TextView>(R.id.tvStatusCn).text = cnData?.statusText?:""

        // Same rule as the basket return: for example, 2 items show the CN section and disable
        // btnCn, while an empty or null list hides the section and enables btnCn.
        if (cnData?.list?.size?:0 > 0) {

            findViewById<LinearLayoutCompat>(R.id.layoutCnData).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btnCn).isEnabled = false

        } else {

            findViewById<LinearLayoutCompat>(R.id.layoutCnData).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btnCn).isEnabled = true
        }

        // Edit and cancel CN appear only for statusId 1; a missing status counts as 0 and hides
        // them.
        if (cnData?.statusId?:0 == 1) {

            findViewById<AppCompatButton>(R.id.btnEditCn).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btnCancelCn).visibility = View.VISIBLE
        } else {

            findViewById<AppCompatButton>(R.id.btnEditCn).visibility = View.GONE
            findViewById<AppCompatButton>(R.id.btnCancelCn).visibility = View.GONE
        }

    }

    fun getData() {

    }

    override fun onRecyclerViewItemClick(position: Int, isSign: Boolean) {

    }
}
