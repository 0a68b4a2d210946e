/*
 * Shows a JobDetailFragment for one JobDetailModel under a toolbar whose title lives in a custom
 * TextView rather than the action bar title. The model is taken from the intent on first creation,
 * saved under ARGS_JOB_DATA, and restored on recreation. setTitleText lets callers replace the
 * header text.
 */
package com.talrevio.dxmonitoringcp.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.fragment.JobDetailFragment
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.fragment.ARGS_JOB_DATA

class JobDetailActivity : BaseActivity() {
    /**
     * Assigned in addFragment or onRestoreInstanceState. onSaveInstanceState reads it, so one of
     * those must have run first.
     */
    private lateinit var itemModel: JobDetailModel
    private lateinit var toolbar : Toolbar
    private  lateinit var tbTitle: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_detail)
        // bindView must come first: it assigns tbTitle, which setTitleText relies on.
        bindView()
        addFragment(savedInstanceState)
    }


    private fun bindView() {
        toolbar = findViewById(R.id.toolbar)
        tbTitle = toolbar.findViewById(R.id.toolbar_title)
        tbTitle.text = getString(R.string.title_job_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Works only after onCreate has run bindView, since tbTitle is lateinit.
     */
    fun setTitleText(title : String){
        tbTitle.text = title
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Throws if the launching intent carries no ARGS_JOB_DATA.
            itemModel = intent.getParcelableExtra(ARGS_JOB_DATA)!!
            // Skipped after recreation, when the fragment manager restores the existing fragment.
            supportFragmentManager.beginTransaction()
                    .add(R.id.main_content, JobDetailFragment.newInstance(itemModel))
                    .commit()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        itemModel = savedInstanceState.getParcelable(ARGS_JOB_DATA)!!

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_JOB_DATA, itemModel)
    }
}
