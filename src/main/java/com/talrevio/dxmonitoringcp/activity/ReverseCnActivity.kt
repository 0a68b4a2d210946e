/*
 * Lets the user build a list of returned-item entries for one job and send it to the server. The
 * job and an existing list arrive as intent extras and are kept in fields across recreation
 * through the saved-state bundle. The list object is shared by reference with CnItemAdapter, so
 * entries appended to it appear after a notify call. Adding an entry validates the form, appends
 * to cnData's list and clears the inputs. Saving asks for confirmation, posts the list as JSON
 * with the stored token and job id, and on success finishes with RESULT_OK and a reload flag,
 * while manageViewLayout keeps the empty label and save button in step with the list size.
 */
package com.talrevio.dxmonitoringcp.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.adapter.CnItemAdapter
import com.talrevio.dxmonitoringcp.custom.DxEditText
import com.talrevio.dxmonitoringcp.model.CnItemModel
import com.talrevio.dxmonitoringcp.model.CnModel
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener
import com.talrevio.dxmonitoringcp.util.ARGS_CN_DATA
import com.talrevio.dxmonitoringcp.util.ARGS_IS_EDIT
import com.talrevio.dxmonitoringcp.fragment.ARGS_JOB_DATA
import com.talrevio.dxmonitoringcp.util.ARGS_RELOAD_DATA
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReverseCnActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Created in onCreate, so onRestoreInstanceState, which runs after onCreate, can hand it the
     * restored list.
     */
    private lateinit var adapter: CnItemAdapter
    private var jobData: JobDetailModel? = null
    /**
     * Holds the list that the adapter displays and that saveData serialises; new entries are
     * appended to it in place.
     */
    private var cnData: CnModel? = null
    /**
     * When true, saving is allowed even while the list is empty.
     */
    private var isEdit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reverse_cn)

        // Extras are read only on first creation; on recreation the fields are still null here and
        // are filled later by onRestoreInstanceState.
        if (savedInstanceState == null) {
            jobData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ARGS_JOB_DATA, JobDetailModel::class.java)
            } else {
                intent.getParcelableExtra(ARGS_JOB_DATA)
            }

            cnData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ARGS_CN_DATA, CnModel::class.java)
            } else {
                intent.getParcelableExtra(ARGS_CN_DATA)
            }
            isEdit = intent.getBooleanExtra(ARGS_IS_EDIT, false)
        }

        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        // On recreation cnData is still null at this point, so the adapter starts without data
        // until updateData is called in onRestoreInstanceState.
        adapter = CnItemAdapter(cnData?.list, findViewById<TextView>(R.id.tvEmptyData), findViewById<Button>(R.id.btnSave))
        recyclerView.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text = "สินค้าคืน"

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        findViewById<AppCompatButton>(R.id.btnAdd).setOnClickListener(this)
        findViewById<Button>(R.id.btnSave).setOnClickListener(this)

        manageViewLayout()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_JOB_DATA, jobData)
        outState.putParcelable(ARGS_CN_DATA, cnData)
        outState.putBoolean(ARGS_IS_EDIT, isEdit)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        jobData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable(ARGS_JOB_DATA, JobDetailModel::class.java)
        } else {
            savedInstanceState.getParcelable(ARGS_JOB_DATA)
        }
        cnData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable(ARGS_CN_DATA, CnModel::class.java)
        } else {
            savedInstanceState.getParcelable(ARGS_CN_DATA)
        }
        isEdit = savedInstanceState.getBoolean(ARGS_IS_EDIT)
        // Pushes the restored list into the adapter that onCreate built without it.
        adapter.updateData(cnData?.list)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After finish is called, the item still goes to the superclass, and its result is
            // returned.
            this@ReverseCnActivity.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun isFieldsValid(): Boolean {
        val code = findViewById<DxEditText>(R.id.edItemCode).text.toString().trim()
        // Surrounding spaces are trimmed first, and non-numeric or empty input becomes 0, so
        // "abc", "", "0" and "-3" all fail validation while "5" passes.
        val amount = findViewById<DxEditText>(R.id.edItemAmount).text.toString().trim().toIntOrNull() ?: 0
        return (code.isNotEmpty() && amount > 0)
    }

    private fun getFormValues() {
        // Check valid
        if (isFieldsValid()) {
            jobData?.let {
                // Runs only when jobData is set; if it is null the entry is dropped silently with
                // the inputs left as they are, and manageViewLayout still runs. The second
                // argument is always 0, and the description is not trimmed, unlike the code and
                // amount.
                val model = CnItemModel(
                    it.job_id!!,
                    0,
                    findViewById<DxEditText>(R.id.edItemCode).text.toString().trim(),
                    findViewById<DxEditText>(R.id.edItemAmount).text.toString().trim().toIntOrNull() ?: 0,
                    findViewById<DxEditText>(R.id.edDescription).text.toString()
                )
                // If cnData or its list is null nothing is added, yet the inputs below are still
                // cleared.
                cnData?.list?.add(model)
                adapter.notifyDataSetChanged()

                findViewById<DxEditText>(R.id.edItemCode).text?.clear()
                findViewById<DxEditText>(R.id.edItemAmount).text?.clear()
                findViewById<DxEditText>(R.id.edDescription).text?.clear()
            }
        } else {
            Toast.makeText(this, "ใส่ข้อมูลรหัสสินค้า และจำนวน", Toast.LENGTH_SHORT).show()
        }
        // Runs on both paths so the empty label and save button reflect the list after any add
        // attempt.
        manageViewLayout()
    }

    private fun manageViewLayout() {
        val dataSize = cnData?.list?.size ?: 0
        if (dataSize > 0) {
            findViewById<TextView>(R.id.tvEmptyData).visibility = View.GONE
            findViewById<Button>(R.id.btnSave).isEnabled = true
        } else {
            findViewById<TextView>(R.id.tvEmptyData).visibility = View.VISIBLE
            // With an empty list the button stays enabled only in edit mode, matching the
            // condition that saveData checks.
            findViewById<Button>(R.id.btnSave).isEnabled = isEdit == true
        }
    }

    override fun onClick(v: View?) {
        // Matches by comparing the clicked view with the views looked up by id; any other view is
        // ignored.
        when (v) {
            findViewById<AppCompatButton>(R.id.btnAdd) -> {
                getFormValues()
            }
            findViewById<Button>(R.id.btnSave) -> {
                saveData()
            }
        }
    }

    private fun saveData() {
        val dataSize = cnData?.list?.size ?: 0
        // Mirrors manageViewLayout: list size 0 with isEdit false does nothing, while size 0 with
        // isEdit true still goes to the confirmation dialog.
        if (dataSize > 0 || isEdit == true) {
            Helper.initAlertDialog(this, getString(R.string.title_dialog_alert), "ยืนยันการบันทึกข้อมูลหรือไม่ ?", "ยืนยัน", getString(R.string.btn_cancel), false, object : onClickMyDialogListener {
                override fun onPositive() {
                    val map = HashMap<String, Any>()
                    // The token falls back to an empty string when none is stored in Hawk.
                    map["token"] = Hawk.get<String>(getString(R.string.cons_token), "")
                    map["job_id"] = jobData!!.job_id!!
                    // The whole list is sent as one JSON string under cn_list rather than as
                    // separate form fields.
                    val json = Gson().toJson(cnData?.list)
                    map["cn_list"] = json

                    // The progress dialog is dismissed in both onResponse and onFailure.
                    Helper.showProgressDialog(this@ReverseCnActivity)

                    ServiceManager.instance.service.saveCn(map).enqueue(object : Callback<ResponseModel> {
                        override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                            Helper.dismissProgressDialog()
                            // A successful HTTP response with a null body shows nothing and keeps
                            // the screen open.
                            if (response.isSuccessful) {
                                val info = response.body()
                                if (info != null) {
                                    if (info.success) {
                                        // Replaces the activity's intent property with a fresh
                                        // Intent that carries only the reload flag as result data.
                                        intent = Intent()
                                        intent.putExtra(ARGS_RELOAD_DATA, true)
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    } else Toast.makeText(Contextor.instance.contextor, info.msg, Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                // Non-2xx responses show the HTTP status message.
                                Toast.makeText(Contextor.instance.contextor, response.message(), Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                            Helper.dismissProgressDialog()
                            Toast.makeText(Contextor.instance.contextor, getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                        }
                    })
                }

                override fun onNegative() {

                }
            })
        }
    }
}
