/*
 * Checks the job detail screen, the map it opens and the temperature screen under Robolectric.
 * Each test fetches its job from get_job_detail through ServiceManager after loginAs, puts it
 * under ARGS_JOB_DATA and builds JobDetailActivity from it. The screen therefore starts from the
 * same data the service returns. Screens the detail starts are built by hand from the recorded
 * intents, and drawables are compared by the resource id Robolectric's shadow records. The later
 * tests pin down when buttons show, how temperature and markers are drawn, how a recreated
 * temperature screen behaves, and how decodePoly reads a polyline.
 */
package com.talrevio.dxmonitoringcp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.jjoe64.graphview.GraphView
import com.talrevio.dxmonitoringcp.activity.AvgTempActivity
import com.talrevio.dxmonitoringcp.activity.JobDetailActivity
import com.talrevio.dxmonitoringcp.activity.MapsActivity
import com.talrevio.dxmonitoringcp.activity.TransporterRateActivity
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.MyDirection
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Jobs 8-10: job detail, its map and its temperature history (read-only jobs of ST1001). */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {

    /** The job as get_job_detail returns it. */
    private fun job(jobId: Int): JobDetailModel {
        val token = loginAs()            // first: it starts the stand-in that ServiceManager points at
        // execute runs the call on the test thread. The !! operators fail the test at once if the
        // reply has no body or no data.
        return ServiceManager.instance.service.getJobDetail(token, jobId.toString()).execute().body()!!.data!!
    }

    /** Opens the detail screen as JobFragment does: with the job that get_job_detail returns. */
    private fun detailScreen(jobId: Int): ActivityController<JobDetailActivity> {
        // The application serves as the intent's context because no activity starts the detail
        // here.
        val intent = Intent(RuntimeEnvironment.getApplication(), JobDetailActivity::class.java)
        return Robolectric.buildActivity(JobDetailActivity::class.java, intent.putExtra("ARGS_JOB_DATA", job(jobId))).setup()
    }

    /**
     * Keeps only the activity; tests that drive the lifecycle use detailScreen instead.
     */
    private fun detail(jobId: Int): JobDetailActivity = detailScreen(jobId).get()

    /**
     * Lets the view type be inferred from the type expected at the call site.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * Compares the resource id a drawable was created from, because two drawables loaded from the
     * same resource are different objects.
     */
    private fun resId(drawable: android.graphics.drawable.Drawable?) = shadowOf(drawable).createdFromResId

    /** The map that the map stand-in handed to MapsActivity. */
    private fun mapOf(maps: MapsActivity): GoogleMap {
        // getMapAsync hands the map over through a callback, so the test idles until it has
        // arrived.
        var map: GoogleMap? = null
        (maps.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idleUntil { map != null }
        return map!!
    }

    /**
     * Job 1001 shows its number, plate and drop progress, and its status has circle_orange as the
     * start drawable. The truck detail starts hidden and the truck location starts shown: the
     * first click opens the one and closes the other, and the second click undoes each.
     */
    @Test
    fun detailShowsTheJobCollapsesAndReloadsOnPull() {
        val act = detail(1001)
        val number = act.view<TextView>(R.id.tv_job_number)
        assertEquals("DXJ1001", number.text.toString())
        assertEquals("70-1101", act.view<TextView>(R.id.tv_truck_plate).text.toString())
        assertEquals("2/3 Heading to drop 3", act.view<TextView>(R.id.tv_sent_drop).text.toString())
        val status = act.view<TextView>(R.id.tv_job_status)
        // compoundDrawables is ordered left, top, right, bottom, so index 0 is the left drawable.
        assertEquals(R.drawable.circle_orange, resId(status.compoundDrawables[0]))

        val truck = act.view<View>(R.id.layout_truck_detail)
        val location = act.view<View>(R.id.layout_truck_location)
        act.view<Button>(R.id.btn_collapse_truck).performClick()
        assertEquals(View.VISIBLE, truck.visibility)
        act.view<Button>(R.id.btn_collapse_truck).performClick()
        assertEquals(View.GONE, truck.visibility)
        act.view<Button>(R.id.btn_collapse_truck_location).performClick()
        assertEquals(View.GONE, location.visibility)
        act.view<Button>(R.id.btn_collapse_truck_location).performClick()
        assertEquals(View.VISIBLE, location.visibility)

        // The number is blanked first, so the wait passes only once the refresh has bound the job
        // again.
        number.text = ""
        pullToRefresh(act.view(R.id.swr_refresh))
        idleUntil { number.text.toString() == "DXJ1001" }
    }

    @Test
    fun mapShowsTruckDestinationWaypointsAndTheRouteLoadedByTheDetail() {
        val act = detail(1001)
        var intent: Intent? = null
        // The click sits inside the wait because the direction data arrive only after the detail
        // loads. Each round takes the next started MapsActivity intent until one carries
        // ARGS_DIRECTION_DATA.
        idleUntil {
            act.view<Button>(R.id.btn_view_map).performClick()
            intent = nextStarted(act, MapsActivity::class.java)
            intent!!.getParcelableExtra<MyDirection>("ARGS_DIRECTION_DATA") != null
        }
        val map = mapOf(Robolectric.buildActivity(MapsActivity::class.java, intent).setup().get())
        val destination = LatLng(13.7203, 100.5124)
        // The third waypoint is the destination: it gets no numbered marker of its own.
        assertEquals(listOf(LatLng(13.724, 100.516), destination, LatLng(13.7309, 100.5231), LatLng(13.7262, 100.518)),
            map.markers.map { it.position })
        // Marker order is truck, destination, then waypoints. Job 1001's truck marker is rotated
        // to 225.
        assertEquals(225f, map.markers[0].rotation)
        assertEquals("จุดที่ 2 Drop 2 - Pier Shop", map.markers[3].title)
        // With a destination present, the camera targets it.
        assertEquals(destination, map.cameraPosition.target)
        // Four legs (origin, three waypoints, destination) of two steps each, one polyline a step:
        // start, the decoded points, end.
        assertEquals(8, map.polylines.size)
        // The first step's line is start, decoded points, end. Here the start matches the first
        // decoded point and the last decoded point matches the end, giving four points at two
        // distinct positions.
        assertEquals(listOf(LatLng(13.724, 100.516), LatLng(13.724, 100.516), LatLng(13.72745, 100.51955),
            LatLng(13.72745, 100.51955)), map.polylines[0].points)
    }

    /**
     * The graph, the average and the list all come from one reply for 1001: twelve rows, a highest
     * reading of 4.6 and an average shown as 3.36.
     */
    @Test
    fun temperatureButtonOpensTheGraphAndTheReadings() {
        val act = detail(1001)
        act.view<Button>(R.id.btn_graph_temperature).performClick()
        val temp = Robolectric.buildActivity(AvgTempActivity::class.java, nextStarted(act, AvgTempActivity::class.java)).setup().get()
        val rows = temp.view<RecyclerView>(R.id.rv_detail)
        idleUntil { rows.adapter!!.itemCount == 12 }
        val series = temp.view<GraphView>(R.id.graph).series[0]
        assertEquals(4.6, series.highestValueY, 0.0)
        assertEquals(11.0, series.highestValueX, 0.0)
        assertEquals("3.36", temp.view<TextView>(R.id.tv_avg_temp).text.toString())
        // The wait comes before getChildAt(0), which returns only children that have already been
        // laid out.
        idleFor(100)
        assertEquals("2.5 ºC", rows.getChildAt(0).findViewById<TextView>(R.id.tv_temp).text.toString())
        assertEquals("2024-03-06 08:00", rows.getChildAt(0).findViewById<TextView>(R.id.tv_time).text.toString())
        pullToRefresh(temp.view(R.id.swipe_refresh))
        idleUntilLoaded()
        assertEquals(2, temp.view<GraphView>(R.id.graph).series.size)   // the readings and the limit
    }

    /**
     * Job 1026 can be rated. A RESULT_OK carrying a ResponseModel of true under "result" makes the
     * detail reload, shown by the blanked number returning as DXJ1026.
     */
    @Test
    fun successfulRatingReloadsTheJob() {
        val act = detail(1026)
        act.view<Button>(R.id.btn_rate_transporter).performClick()
        val rate = nextStarted(act, TransporterRateActivity::class.java)
        val number = act.view<TextView>(R.id.tv_job_number)
        number.text = ""
        // Delivers the result against the intent the detail started, as onActivityResult would
        // receive it.
        shadowOf(act).receiveResult(rate, Activity.RESULT_OK, Intent().putExtra("result", ResponseModel(true, "")))
        idleUntil { number.text.toString() == "DXJ1026" }
    }

    /**
     * Destroying the detail while its refresh is pending must not throw when the reply lands.
     */
    @Test
    fun leavingWhileTheDetailReloadsIsQuiet() {
        val screen = detailScreen(1001)
        pullToRefresh(screen.get().view(R.id.swr_refresh))
        screen.pause().stop().destroy()
        idleForReplies()
    }

    // ----- the rules they rest on ----- //

    @Test
    fun temperatureScreenRecreatedBeforeItsReplyAsksAgain() {
        // Job 1005 has no readings. The temperature screen is recreated before any reply is
        // handled, and the test waits until a dialog shows the no-data message asserted below.
        val act = detail(1005)           // no readings yet
        act.view<Button>(R.id.btn_graph_temperature).performClick()
        val temp = Robolectric.buildActivity(AvgTempActivity::class.java, nextStarted(act, AvgTempActivity::class.java))
        // Runs the same steps as setup() except visible(), leaving the screen created and resumed
        // when recreate runs.
        temp.create().start().postCreate(null).resume()
        temp.recreate()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message_dialog)?.text?.toString() == "ไม่มีข้อมูล ในช่วงเวลาของงาน" }
    }

    @Test
    fun mapOfAJobWithoutDestinationCentresOnItsMarkers() {
        // The intent carries only the job, with both destination coordinates set to 0.0 and no
        // direction data. The camera then targets the mean of the four markers: latitudes (13.724
        // + 13.7203 + 13.7309 + 13.7262) / 4 = 13.72535, and longitudes (100.516 + 100.5124 +
        // 100.5231 + 100.518) / 4 = 100.517375.
        val job = job(1001).apply { destination_lat = 0.0; destination_lon = 0.0 }
        val intent = Intent(RuntimeEnvironment.getApplication(), MapsActivity::class.java).putExtra("ARGS_JOB_DATA", job)
        val map = mapOf(Robolectric.buildActivity(MapsActivity::class.java, intent).setup().get())
        assertEquals(4, map.markers.size)      // the truck and all three waypoints
        assertEquals(13.72535, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(100.517375, map.cameraPosition.target.longitude, 1e-9)
    }

    /**
     * The rate button is hidden as INVISIBLE, keeping its space, while the rating icon is hidden
     * as GONE. The rated job 1004 shows the satisfied icon and its comment instead of the rate
     * button.
     */
    @Test
    fun mapAndRateButtonsAndTheRatingFollowTheJob() {
        val open = detail(1001)          // truck position, not rated, cannot rate yet
        assertEquals(View.VISIBLE, open.view<Button>(R.id.btn_view_map).visibility)
        assertEquals(View.INVISIBLE, open.view<Button>(R.id.btn_rate_transporter).visibility)
        assertEquals(View.GONE, open.view<ImageView>(R.id.iv_rate).visibility)
        val waiting = detail(1005)       // no truck position
        assertEquals(View.INVISIBLE, waiting.view<Button>(R.id.btn_view_map).visibility)
        assertEquals(View.VISIBLE, detail(1026).view<Button>(R.id.btn_rate_transporter).visibility)
        val rated = detail(1004)
        assertEquals(View.INVISIBLE, rated.view<Button>(R.id.btn_rate_transporter).visibility)
        assertEquals(View.VISIBLE, rated.view<ImageView>(R.id.iv_rate).visibility)
        assertEquals(R.drawable.dx_emo_satisfied_36dp, resId(rated.view<ImageView>(R.id.iv_rate).drawable))
        assertEquals("On time, boxes cold", rated.view<TextView>(R.id.tv_comment).text.toString())
    }

    /**
     * 1001 within the limit gets the green thumb-up and text colour, and 1002 over it gets the red
     * thumb-down and colour. For 1005, with no readings, the icon is hidden.
     */
    @Test
    fun temperatureThumbAndColourFollowTheLimit() {
        val inLimit = detail(1001)
        assertEquals(R.drawable.ic_thumb_up_light_green_400_18dp, resId(inLimit.view<ImageView>(R.id.iv_temperature).drawable))
        assertEquals(Color.parseColor("#9ccc65"), inLimit.view<TextView>(R.id.tv_temperature).currentTextColor)
        val over = detail(1002)
        assertEquals(R.drawable.ic_thumb_down_red_400_18dp, resId(over.view<ImageView>(R.id.iv_temperature).drawable))
        assertEquals(Color.parseColor("#ef5350"), over.view<TextView>(R.id.tv_temperature).currentTextColor)
        assertEquals(View.GONE, detail(1005).view<ImageView>(R.id.iv_temperature).visibility)
    }

    @Test
    fun truckMarkerTurnsOnlyWhenRunningOrOverSpeed() {
        // Job 1004's truck has a heading, yet its marker keeps rotation 0, unlike 1001's truck at
        // 225.
        val act = detail(1004)           // truck status 31, heading 45
        act.view<Button>(R.id.btn_view_map).performClick()
        val map = mapOf(Robolectric.buildActivity(MapsActivity::class.java, nextStarted(act, MapsActivity::class.java)).setup().get())
        assertEquals(LatLng(13.8157, 100.56), map.markers[0].position)
        assertEquals(0f, map.markers[0].rotation)
    }

    @Test
    fun decodePolyReadsGooglesEncodedPolyline() {
        // Checks decodePoly against a known encoded polyline, then checks that empty input yields
        // an empty list instead of throwing.
        assertEquals(listOf(LatLng(38.5, -120.2), LatLng(40.7, -120.95), LatLng(43.252, -126.453)),
            MapsActivity.decodePoly("_p~iF~ps|U_ulLnnqC_mqNvxq`@"))
        assertTrue(MapsActivity.decodePoly("").isEmpty())
    }
}
