/*
 * Drives JobActivity's job list under Robolectric against the backend that TestBackend starts.
 * Each test logs in through loginAs and builds the activity with openJobList. It then pumps the
 * main looper with idleUntil until the adapter's row count or a view state reaches the expected
 * value. Paging is tested by scrolling the RecyclerView far past its end, reloading by running the
 * refresh listener through pullToRefresh, and opening a job by reading the next started intent
 * with nextStarted. Each openJobList call reassigns screen and main, so the list and rows getters
 * read whichever activity was built last.
 */
package com.talrevio.dxmonitoringcp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.talrevio.dxmonitoringcp.activity.JobActivity
import com.talrevio.dxmonitoringcp.activity.JobDetailActivity
import com.talrevio.dxmonitoringcp.activity.LoginActivity
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobListTest {
    private lateinit var screen: ActivityController<JobActivity>
    private lateinit var main: JobActivity
    /**
     * Both getters look the view up on every read, so they follow main when it is replaced; rows
     * throws if the list has no adapter yet.
     */
    private val list get() = main.findViewById<RecyclerView>(R.id.rv_job_list)
    private val rows get() = list.adapter!!.itemCount

    /**
     * Expects either no arguments, which logs in as loginAs's default store, or a store code
     * followed by its key.
     */
    private fun openJobList(vararg store: String): JobActivity {
        if (store.isEmpty()) loginAs() else loginAs(store[0], store[1])
        screen = Robolectric.buildActivity(JobActivity::class.java).setup()
        main = screen.get()
        return main
    }

    @Test
    fun firstPageShowsAndARowOpensTheJobDetail() {
        openJobList()
        // The first page is expected to fill 20 rows before any row is clicked.
        idleUntil { rows == 20 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null }
        val job = nextStarted(main, JobDetailActivity::class.java)
            .getParcelableExtra<JobDetailModel>("ARGS_JOB_DATA")!!
        assertEquals(1001, job.job_id)
    }

    @Test
    fun scrollingToTheLastRowLoadsTheNextPage() {
        openJobList()
        idleUntil { rows == 20 }
        // A scroll of 100000 pixels carries the list well past its last row; the second page
        // brings the count to 25, and a further scroll, given 500 ms, adds none.
        list.scrollBy(0, 100_000)
        idleUntil { rows == 25 }
        list.scrollBy(0, 100_000)
        idleFor(500)
        assertEquals(25, rows)
    }

    @Test
    fun pullReloadsFromTheFirstPage() {
        openJobList()
        idleUntil { rows == 20 }
        list.scrollBy(0, 100_000)
        idleUntil { rows == 25 }
        pullToRefresh(main.findViewById(R.id.swr_refresh))
        idleUntil { rows == 20 }
    }

    @Test
    fun aPageThatFailsSaysSoAndIsAskedForAgain() {
        openJobList()
        idleUntil { rows == 20 }
        // While the backend is down the page request fails, and the test waits for the toast with
        // exactly this text.
        TestBackend.down {
            list.scrollBy(0, 100_000)
            idleUntil { ShadowToast.getTextOfLatestToast() == "กรุณาลองใหม่อีกครั้ง" }
        }
        loginAs()                       // the stand-in came back without its tokens
        // The small scroll back and the long scroll down reach the last row afresh, after which
        // the second page is expected to arrive, 25 rows in all.
        list.scrollBy(0, -50)
        list.scrollBy(0, 100_000)
        idleUntil { rows == 25 }
    }

    @Test
    fun leavingWhileAPageLoadsIsQuiet() {
        openJobList()
        idleUntil { rows == 20 }
        pullToRefresh(main.findViewById(R.id.swr_refresh))
        // The activity is destroyed while the refresh is still in flight; idleForReplies then lets
        // any reply arrive for 1.5 s, and the test passes as long as nothing throws.
        screen.pause().stop().destroy()
        idleForReplies()
    }

    @Test
    fun storeWithoutOpenJobsShowsTheEmptyText() {
        openJobList("ST2002", "pass2002")
        idleUntil { main.findViewById<View>(R.id.tv_empty_data).visibility == View.VISIBLE }
        assertEquals(0, rows)
    }

    @Test
    fun tokenTheServerNoLongerKnowsSendsTheUserToLogin() {
        TestBackend.start()
        // No loginAs here: a token the backend never issued is written straight into Hawk under
        // the key token, and the screen is expected to finish and start LoginActivity.
        Hawk.put("token", "no-such-token")
        main = Robolectric.buildActivity(JobActivity::class.java).setup().get()
        idleUntil { main.isFinishing }
        nextStarted(main, LoginActivity::class.java)
    }
}
