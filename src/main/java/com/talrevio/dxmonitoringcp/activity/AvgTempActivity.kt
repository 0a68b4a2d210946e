/*
 * Shows an AvgTempFragment for one JobDetailModel under a toolbar with an up arrow. On first
 * creation the model comes from the launching intent. After recreation it comes from the saved
 * state. It is written back under ARGS_JOB_DATA on each save so the next recreation can read it.
 */
package com.talrevio.dxmonitoringcp.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.fragment.AvgTempFragment
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.fragment.ARGS_JOB_DATA

class AvgTempActivity : BaseActivity() {

    /**
     * Set in addFragment on first launch or in onRestoreInstanceState after recreation; reading it
     * before either has run throws.
     */
    private lateinit var jobObject : JobDetailModel
    private lateinit var toolbar : Toolbar
    private  lateinit var tbTitle: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_avg_temp)
        toolbar = findViewById(R.id.toolbar)
        tbTitle = toolbar.findViewById(R.id.toolbar_title)
        tbTitle.text = "อุณหภูมิเที่ยวรถ"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        addFragment(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves like the system back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_JOB_DATA, jobObject)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        jobObject = savedInstanceState.getParcelable(ARGS_JOB_DATA)!!

    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            // Throws if the launching intent carries no ARGS_JOB_DATA.
            jobObject = intent.getParcelableExtra(ARGS_JOB_DATA)!!
            supportFragmentManager.beginTransaction()
                    .add(R.id.main_content, AvgTempFragment.newInstance(jobObject))
                    .commit()
        }
    }
}
