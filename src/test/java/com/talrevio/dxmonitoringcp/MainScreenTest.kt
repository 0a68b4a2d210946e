/*
 * Exercises JobActivity's drawer and toolbar. openMainScreen builds the activity and waits until
 * the job list has at least one row. The extension helpers read the toolbar title, the filter
 * button, the drawer menu and the fragment in content_container. select calls
 * onNavigationItemSelected directly and runs the pending fragment transactions. For every item but
 * logout, it then waits until the progress dialog closes. Each test logs in first with loginAs, so
 * the drawer header and every request use the stored code, name and token.
 */
package com.talrevio.dxmonitoringcp

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import com.talrevio.dxmonitoringcp.activity.FilterActivity
import com.talrevio.dxmonitoringcp.activity.JobActivity
import com.talrevio.dxmonitoringcp.activity.LoginActivity
import com.talrevio.dxmonitoringcp.fragment.JobFragment
import com.talrevio.dxmonitoringcp.fragment.JobFragment2
import com.talrevio.dxmonitoringcp.service.ServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun openMainScreen(): JobActivity {
        val main = Robolectric.buildActivity(JobActivity::class.java).setup().get()
        // The elvis operator binds before the comparison, so a missing list or adapter counts as 0
        // rows and the wait goes on until the first page shows at least one row.
        idleUntil { main.findViewById<RecyclerView>(R.id.rv_job_list)?.adapter?.itemCount ?: 0 > 0 }
        return main
    }

    private fun JobActivity.title() = findViewById<TextView>(R.id.toolbar_title).text.toString()
    private fun JobActivity.filterButton() = findViewById<Button>(R.id.btn_filter)
    private fun JobActivity.menu() = findViewById<NavigationView>(R.id.nav_view).menu
    private fun JobActivity.shown() = supportFragmentManager.findFragmentById(R.id.content_container)

    /** Picks a drawer item and, for a list, waits until its first reply has been shown. */
    private fun JobActivity.select(itemId: Int) {
        onNavigationItemSelected(menu().findItem(itemId))
        // The condition runs the pending fragment transactions and returns true, so this is one
        // looper pass followed by committing the fragment swap.
        idleUntil { supportFragmentManager.executePendingTransactions(); true }
        // Logout is left out of the wait because its test waits for the activity to finish
        // instead.
        if (itemId != R.id.nav_logout) idleUntilLoaded()
    }

    @Test
    fun opensOnTheJobListAndSwitchesToTheHistoryAndBack() {
        loginAs()
        val main = openMainScreen()
        assertTrue(main.shown() is JobFragment)
        assertEquals(main.getString(R.string.title_job_list), main.title())
        assertTrue(main.menu().getItem(0).isChecked)
        // The filter button is expected hidden on the job list and visible only on the history.
        assertEquals(View.GONE, main.filterButton().visibility)

        main.select(R.id.nav_job_history)
        assertTrue(main.shown() is JobFragment2)
        assertEquals("ประวัติใบงาน", main.title())
        assertTrue(main.menu().getItem(1).isChecked)
        assertEquals(View.VISIBLE, main.filterButton().visibility)

        main.select(R.id.nav_job_list)
        assertTrue(main.shown() is JobFragment)
        assertEquals(main.getString(R.string.title_job_list), main.title())
        assertTrue(main.menu().getItem(0).isChecked)
        assertEquals(View.GONE, main.filterButton().visibility)
    }

    @Test
    fun drawerHeaderShowsTheStoredCodeAndName() {
        loginAs("ST2002", "pass2002")
        val main = Robolectric.buildActivity(JobActivity::class.java).setup().get()
        // ST2002 has no open jobs, so this waits for the empty text; openMainScreen would wait for
        // a row that never comes.
        idleUntil { main.findViewById<View>(R.id.tv_empty_data).visibility == View.VISIBLE }
        assertEquals("ST2002", main.findViewById<TextView>(R.id.tv_location_code).text.toString())
        assertEquals("DX Fresh Hillside", main.findViewById<TextView>(R.id.tv_location_name).text.toString())
    }

    @Test
    fun filterButtonReachesTheHistoryFragment() {
        loginAs()
        val main = openMainScreen()
        main.select(R.id.nav_job_history)
        main.filterButton().performClick()
        nextStarted(main, FilterActivity::class.java)
    }

    @Test
    fun logOutDropsTheTokenAndReturnsToLogin() {
        // The returned token is kept so that, after logout, a direct call with it can show whether
        // the backend still accepts it.
        val token = loginAs()
        val main = openMainScreen()
        main.select(R.id.nav_logout)
        idleUntil { main.isFinishing }
        nextStarted(main, LoginActivity::class.java)
        assertNull(Hawk.get<String>(main.getString(R.string.cons_token)))
        // The request runs synchronously through the app's own ServiceManager; a false success
        // shows the token was dropped on the server as well as from Hawk.
        val jobs = ServiceManager.instance.service.getJobList(token, "1").execute().body()!!
        assertFalse(jobs.success)
    }
}
