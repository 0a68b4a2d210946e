/*
 * Hosts TransporterRateFragment under a toolbar whose title comes from a string resource, and
 * passes the fragment the job received as an intent extra; the toolbar's up button acts as back.
 */
package com.talrevio.dxmonitoringcp.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.fragment.TransporterRateFragment
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.fragment.ARGS_JOB_DATA

class TransporterRateActivity : BaseActivity() {

    private lateinit var toolbar: Toolbar
    private lateinit var tbTitle: TextView

    /**
     * Assigned only on first creation; after recreation it stays uninitialised, so reading it then
     * would throw.
     */
    private lateinit var jobObject : JobDetailModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transporter_rate)

        toolbar = findViewById(R.id.toolbar)
        tbTitle = toolbar.findViewById(R.id.toolbar_title)
        tbTitle.text = getString(R.string.title_rate_transporter)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        addFragment(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Treats the toolbar up arrow as a back press and consumes the event.
                onBackPressed()
                return true
            }
            else ->                 // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item)
        }
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            // The caller must supply ARGS_JOB_DATA; if the extra is missing, this throws a
            // NullPointerException.
            jobObject = intent.getParcelableExtra<JobDetailModel>(ARGS_JOB_DATA)!!
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.main_content, TransporterRateFragment.newInstance(jobObject))
                .commit()
        }
    }
}
