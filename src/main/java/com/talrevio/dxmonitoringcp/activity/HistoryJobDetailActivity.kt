/*
 * Shows a HistoryJobDetailFragment for one DataHistory item and a display type, read from the
 * intent extras "Detail" and "Type". The toolbar title is taken from the item's title, with white
 * text and an up arrow. The item, title and type are saved in the state bundle and read back on
 * recreation.
 */
package com.talrevio.dxmonitoringcp.activity

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.fragment.HistoryJobDetailFragment
import com.talrevio.dxmonitoringcp.model.DataHistory

class HistoryJobDetailActivity : BaseActivity() {

    /**
     * Null during onCreate on recreation, because onRestoreInstanceState only runs after onCreate.
     */
    private var detail: DataHistory? = null
    private var titleText: CharSequence? = null
    private var type : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_job_detail)
        if (savedInstanceState == null) {
            detail = intent.getParcelableExtra("Detail")
            type = intent.getIntExtra("Type",0)
            // Throws if the intent carried no "Detail" extra. This step is skipped on recreation,
            // since the fragment manager brings the fragment back.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.main_content, HistoryJobDetailFragment.newInstance(detail!!, type))
                    .commit()
        }
        setActionBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("Detail", detail)
        outState.putString("Title", title.toString())
        outState.putInt("Type", type)

    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        detail = savedInstanceState.getParcelable("Detail")
        // Needed because setActionBar ran in onCreate while detail was still null, so no title
        // came from the item.
        setTitle(savedInstanceState.getString("Title"))
        type = savedInstanceState.getInt("Type",0)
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

    private fun setActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        this.title = detail?.title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

}
