/*
 * Drives the job history end to end under Robolectric. Each test logs in, starts JobActivity,
 * switches to the history through the drawer, then works the filter screen, the list, paging,
 * pull-to-refresh and the history detail. Screens are built by hand from the intents the shadows
 * record, each passed through parcelled, and results go back with receiveResult. The idle helpers
 * are called between steps because the replies arrive asynchronously. The expected rows rely on
 * the fixed jobs in the class comment and on today's date in GMT+07:00.
 */
package com.talrevio.dxmonitoringcp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.talrevio.dxmonitoringcp.activity.FilterActivity
import com.talrevio.dxmonitoringcp.activity.HistoryJobDetailActivity
import com.talrevio.dxmonitoringcp.activity.JobActivity
import com.talrevio.dxmonitoringcp.activity.ReverseActivity
import com.talrevio.dxmonitoringcp.activity.TransporterRateActivity
import com.talrevio.dxmonitoringcp.adapter.JobAdapter
import com.talrevio.dxmonitoringcp.adapter.StatusJobAdapter
import com.talrevio.dxmonitoringcp.fragment.JobFragment2
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.SearchModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Jobs 5 to 7 (history, filter, history job detail) from the main screen, against the stand-in.
 * Read-only, store ST1001 (32 jobs): 1023-1025 are picked up and delivered today; 1026-1028 are
 * closed jobs delivered on 4 and 5 March 2024.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Today in the dd-MM-yyyy pattern the filter's date fields use, taken in GMT+07:00 whatever
     * the machine's own zone.
     */
    private val today = SimpleDateFormat("dd-MM-yyyy").apply { timeZone = TimeZone.getTimeZone("GMT+07:00") }.format(Date())
    /**
     * Kept so a test can pause, stop and destroy the main screen; main is its activity.
     */
    private lateinit var screen: org.robolectric.android.controller.ActivityController<JobActivity>
    private lateinit var main: JobActivity
    /**
     * These are getters, re-read on each use, because the fragment in content_container changes
     * when the drawer switches screens. list throws if the container is empty or its fragment has
     * no view.
     */
    private val list get() = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.requireView()
    /**
     * Row ids come from the adapter's listJobData in order, so every loaded row counts, not only
     * those laid out.
     */
    private val rows get() = (list.findViewById<RecyclerView>(R.id.rv_job_list).adapter as JobAdapter).listJobData.map { it.id }
    private val emptyText get() = list.findViewById<View>(R.id.tv_empty_data).visibility

    /** The main screen of a logged-in store, then menu item 1. */
    private fun openHistory() {
        // Order matters: log in before building the activity, and let the job list load before
        // switching. After the switch, wait until JobFragment2 is in place so the load awaited
        // next is the history's own.
        loginAs()
        screen = Robolectric.buildActivity(JobActivity::class.java).setup()
        main = screen.get()
        idleUntilLoaded()
        // performIdentifierAction goes through the menu callback and reaches
        // onNavigationItemSelected as a tap would.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_job_history, 0)
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.content_container) is JobFragment2 }
        idleUntilLoaded()
    }



    /** Opens the filter from the toolbar button, lets [edit] work on it, then done. */
    private fun filter(edit: (FilterActivity) -> Unit): SearchModel {
        // The toolbar button must lead to a started-for-result activity recorded on main. The test
        // builds FilterActivity from that intent, runs edit, presses done, and hands the result
        // back to main before waiting for the reload.
        main.findViewById<View>(R.id.btn_filter).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(FilterActivity::class.java, parcelled(request.intent)).setup().get()
        edit(screen)
        screen.findViewById<View>(R.id.btnDoneFilter).performClick()
        val result = parcelled(shadowOf(screen).resultIntent)
        // The result is delivered against the original request intent with the filter's own result
        // code, as the system would deliver it.
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, result)
        idleUntilLoaded()
        // Returns the model the filter sent, so tests can check what reached the history as well
        // as what the list shows.
        return result.getParcelableExtra("ARGS_SEARCH_MODEL")!!
    }

    /** Picks [date] (dd-MM-yyyy) in the picker that [layout] opens; returns the date it opened on. */
    private fun pick(screen: Activity, layout: Int, date: String): String {
        // The picker is read before updateDate, so shown is the date it opened on. DatePicker
        // months are zero-based, hence month + 1 when reading and m - 1 when setting. For example,
        // 04-03-2024 splits into d 4, m 3, y 2024 and sets month index 2.
        screen.findViewById<View>(layout).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val shown = picker.datePicker.run { "%02d-%02d-%d".format(dayOfMonth, month + 1, year) }
        val (d, m, y) = date.split("-").map { it.toInt() }
        picker.updateDate(y, m - 1, d)
        // Pressing the positive button is what hands the chosen date to the screen.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(20)
        return shown
    }

    /**
     * rv_status is the filter screen's status grid.
     */
    private fun grid(screen: Activity) = screen.findViewById<RecyclerView>(R.id.rv_status)

    /**
     * Taps each position in the order given. A position that is not laid out gives null from
     * findViewHolderForAdapterPosition, and the !! then fails the test.
     */
    private fun tap(screen: Activity, vararg positions: Int) = positions.forEach {
        grid(screen).findViewHolderForAdapterPosition(it)!!.itemView.performClick()
        idleFor(20)
    }

    /**
     * Returns the selected status ids in list order, read from the adapter's statusList.
     */
    private fun selected(screen: Activity) =
        (grid(screen).adapter as StatusJobAdapter).statusList!!.filter { it.isSelect }.map { it.id }

    /**
     * With no filter applied, only today's rows show, in id order. The history keeps the filter
     * button visible and hides the empty text.
     */
    @Test
    fun historyShowsTodaysJobsOfAnyStatus() {
        openHistory()
        assertEquals("ประวัติใบงาน", main.getActionBarTitle())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_filter).visibility)
        assertEquals(listOf(1023, 1024, 1025), rows)
        assertEquals(View.GONE, emptyText)
    }

    /**
     * The filter opens on the model the history holds: today for both dates and id 99 alone
     * selected. The to-date picker still opens on today after a from-date is picked, so picking
     * one date leaves the other unchanged.
     */
    @Test
    fun filterOpensWithTheCurrentModelAndResetsToToday() {
        openHistory()
        val model = filter { screen ->
            assertEquals(today, screen.findViewById<TextView>(R.id.tv_from_date).text.toString())
            assertEquals(listOf(99), selected(screen))
            assertEquals(today, pick(screen, R.id.layout_from_date, "04-03-2024"))
            assertEquals(today, pick(screen, R.id.layout_to_date, "05-03-2024"))
            // Position 6 is tapped before the reset, so seeing 99 alone afterwards proves that
            // reset also clears status choices.
            tap(screen, 6)
            assertEquals("04-03-2024", screen.findViewById<TextView>(R.id.tv_from_date).text.toString())
            screen.findViewById<View>(R.id.btn_reset).performClick()
            idleFor(20)
            assertEquals(today, screen.findViewById<TextView>(R.id.tv_from_date).text.toString())
            assertEquals(today, screen.findViewById<TextView>(R.id.tv_to_date).text.toString())
            assertEquals(listOf(99), selected(screen))
            // Only this post-reset tap reaches the model, where position 5 arrives as id 7 with
            // both dates still today.
            tap(screen, 5)
        }
        assertEquals(listOf(7), model.statusList!!.filter { it.isSelect }.map { it.id })
        assertEquals(listOf(today, today), listOf(model.fromDate, model.toDate))
    }

    /** Taps the history's first row and opens the detail screen it asks for. */
    private fun openFirstDetail(): org.robolectric.android.controller.ActivityController<HistoryJobDetailActivity> {
        // The wait is on peekNextStartedActivity because the row may start the detail only after
        // its own work finishes. A controller is returned so callers can also drive the detail's
        // lifecycle.
        list.findViewById<RecyclerView>(R.id.rv_job_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = parcelled(nextStarted(main, HistoryJobDetailActivity::class.java))
        return Robolectric.buildActivity(HistoryJobDetailActivity::class.java, intent).setup()
    }

    /**
     * The first history row opens the detail of 1023. A pull-to-refresh binds the number again
     * after the test blanks it, so the wait proves a fresh bind rather than stale text. The rating
     * and reverse buttons both pass job_id 1023 under ARGS_JOB_DATA.
     */
    @Test
    fun historyRowOpensItsDetailWhichRefreshesAndOpensRatingAndReverse() {
        openHistory()
        val detail = openFirstDetail().get()
        val number = detail.findViewById<TextView>(R.id.tv_job_number)
        assertEquals("DXJ1023", number.text.toString())
        assertEquals("จ่ายสายงาน", detail.findViewById<TextView>(R.id.tv_job_status).text.toString())
        number.text = ""
        pullToRefresh(detail.findViewById(R.id.swipe_refresh))
        idleUntil { number.text.toString() == "DXJ1023" }

        detail.findViewById<View>(R.id.btnRating).performClick()
        val rate = nextStarted(detail, TransporterRateActivity::class.java)
        assertEquals(1023, rate.getParcelableExtra<JobDetailModel>("ARGS_JOB_DATA")!!.job_id)
        detail.findViewById<View>(R.id.btn_reverse).performClick()
        val reverse = nextStarted(detail, ReverseActivity::class.java)
        assertEquals(1023, reverse.getParcelableExtra<JobDetailModel>("ARGS_JOB_DATA")!!.job_id)
    }

    /**
     * Destroys the detail, then the main screen, each while its refresh is pending, then calls
     * idleForReplies. The test passes only if no exception escapes once the replies land.
     */
    @Test
    fun leavingTheHistoryOrItsDetailWhileTheyReloadIsQuiet() {
        openHistory()
        val detail = openFirstDetail()
        pullToRefresh(detail.get().findViewById(R.id.swipe_refresh))
        detail.pause().stop().destroy()
        pullToRefresh(list.findViewById(R.id.swr_refresh))
        screen.pause().stop().destroy()
        idleForReplies()
    }

    // ----- the rules they rest on ----- //

    @Test
    fun filterKeepsItsDatesWhenTheScreenIsRecreated() {
        // Picks a from-date, recreates FilterActivity and presses done on the new instance. The
        // result must still carry the picked from-date and today's to-date.
        openHistory()
        main.findViewById<View>(R.id.btn_filter).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, parcelled(request.intent)).setup()
        pick(filter.get(), R.id.layout_from_date, "04-03-2024")
        // recreate replaces the activity, so filter.get() from here on returns a new instance.
        filter.recreate()
        filter.get().findViewById<View>(R.id.btnDoneFilter).performClick()
        val model = parcelled(shadowOf(filter.get()).resultIntent).getParcelableExtra<SearchModel>("ARGS_SEARCH_MODEL")!!
        assertEquals(listOf("04-03-2024", today), listOf(model.fromDate, model.toDate))
    }

    /**
     * From the opening state of 99 alone, tapping positions 0 and 6 selects ids 9 and 8 and drops
     * 99. Tapping position 7 then leaves 99 alone. Tapping 0 twice ends on 99 alone, and tapping
     * every position from 0 to 6 also ends on 99 alone.
     */
    @Test
    fun allStatusAndTheOthersExcludeEachOther() {
        openHistory()
        filter { screen ->
            tap(screen, 0, 6)
            assertEquals(listOf(9, 8), selected(screen))
            tap(screen, 7)
            assertEquals(listOf(99), selected(screen))
            tap(screen, 0, 0)
            assertEquals(listOf(99), selected(screen))
            tap(screen, 0, 1, 2, 3, 4, 5, 6)
            assertEquals(listOf(99), selected(screen))
        }
    }

    /**
     * From 4 to 5 March 2024, with position 6 (id 8) chosen, exactly 1026, 1027 and 1028 come
     * back. So the statuses and both dates all reach the request.
     */
    @Test
    fun filterStatusesAndDatesReachTheRequest() {
        openHistory()
        filter { screen ->
            pick(screen, R.id.layout_from_date, "04-03-2024")
            pick(screen, R.id.layout_to_date, "05-03-2024")
            tap(screen, 6)
        }
        assertEquals(listOf(1026, 1027, 1028), rows)
    }

    /**
     * A day with no jobs leaves the adapter empty and makes tv_empty_data visible.
     */
    @Test
    fun nothingMatchingShowsTheEmptyText() {
        openHistory()
        filter { screen ->
            pick(screen, R.id.layout_from_date, "01-01-2024")
            pick(screen, R.id.layout_to_date, "01-01-2024")
        }
        assertEquals(emptyList<Int>(), rows)
        assertEquals(View.VISIBLE, emptyText)
    }

    /**
     * From 1 March the first page holds 20 rows. A scroll to the end fetches the next page, for 32
     * in all. Pull-to-refresh starts again from page one, back to 20 rather than reloading all 32.
     */
    @Test
    fun historyPagesOnScrollAndRefreshesFromPageOne() {
        openHistory()
        filter { screen -> pick(screen, R.id.layout_from_date, "01-03-2024") }
        assertEquals(20, rows.size)
        // 100 000 pixels is far past the list's height here, so one call reaches its end.
        list.findViewById<RecyclerView>(R.id.rv_job_list).scrollBy(0, 100_000)
        idleUntilLoaded()
        assertEquals(32, rows.size)
        pullToRefresh(list.findViewById(R.id.swr_refresh))
        idleUntilLoaded()
        assertEquals(20, rows.size)
    }
}
