/*
 * Shows one delivery job on a Google map: the truck's current position, its destination and its
 * way points as markers, plus a route drawn from direction data. The job and direction objects
 * arrive as Parcelable intent extras on a fresh start, or from the saved bundle after recreation,
 * and are turned into LatLng fields. onMapReady reads those fields once the asynchronously loaded
 * map is ready, places the markers, moves the camera and then calls drawOnMap. drawOnMap turns
 * each route step into a polyline through convertStepToPosition and decodePoly, while
 * vectorToBitmap and drawableToBitmap rasterise drawables into marker icons.
 */
package com.talrevio.dxmonitoringcp.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.akexorcist.googledirection.util.DirectionConverter
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.MyDirection
import com.talrevio.dxmonitoringcp.service.GoogleServiceManager
import com.talrevio.dxmonitoringcp.fragment.ARGS_DIRECTION_DATA
import com.talrevio.dxmonitoringcp.fragment.ARGS_JOB_DATA
import com.talrevio.dxmonitoringcp.util.LOGTAG
import com.talrevio.dxmonitoringcp.util.CONS_TRUCK_OVER_SPEED
import com.talrevio.dxmonitoringcp.util.CONS_TRUCK_PARK
import com.talrevio.dxmonitoringcp.util.CONS_TRUCK_RUNNING
import com.talrevio.dxmonitoringcp.util.CONS_TRUCK_STOP_1
import com.talrevio.dxmonitoringcp.util.CONS_TRUCK_STOP_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapsActivity : FragmentActivity(), OnMapReadyCallback {
    /**
     * Null until onMapReady runs; every later use goes through !!, so map code must only run from
     * that callback onward.
     */
    private var map: GoogleMap? = null
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Stays null when either truck coordinate is 0.0, and onMapReady then places no truck marker.
     */
    private var truckLatLong: LatLng? = null
    /**
     * Null when the job has no usable destination; otherwise it is the camera target and the point
     * that matching way points are skipped against.
     */
    private var destinationLatLng: LatLng? = null
    private var destinationLatitude = 0.0
    private var destinationLongitude = 0.0

    private var jobDetailModel: JobDetailModel? = null
    /**
     * Route data that drawOnMap draws; when it is null no polyline appears.
     */
    private var myDirection: MyDirection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)


        // The layout must hold a SupportMapFragment with id map, or the !! throws; getMapAsync
        // hands the map to onMapReady later, once it is ready.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        initInstance(savedInstanceState)

    }

    /**
     * Reads the intent only on a fresh launch; after recreation it does nothing and
     * onRestoreInstanceState fills the same fields from the bundle.
     */
    private fun initInstance(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // From API 33 the typed getParcelableExtra overload is used; older versions use the
            // untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                jobDetailModel = intent.getParcelableExtra(ARGS_JOB_DATA, JobDetailModel::class.java)
                myDirection = intent.getParcelableExtra(ARGS_DIRECTION_DATA, MyDirection::class.java)
            } else {
                jobDetailModel = intent.getParcelableExtra(ARGS_JOB_DATA) as JobDetailModel?

                myDirection = intent.getParcelableExtra(ARGS_DIRECTION_DATA) as MyDirection?
            }

            // The intent must carry a job whose four coordinates are non-null, or these !! lines
            // throw NullPointerException.
            latitude = jobDetailModel!!.latitude!!
            longitude = jobDetailModel!!.longitude!!
            destinationLatitude = jobDetailModel!!.destination_lat!!
            destinationLongitude = jobDetailModel!!.destination_lon!!
            // For example, a job at latitude 13.7 and longitude 0.0 gets no truck position and so
            // no truck marker.
            if (latitude != 0.0 && longitude != 0.0) {
                truckLatLong = LatLng(latitude, longitude)
            }
            if (destinationLatitude != 0.0 && destinationLongitude != 0.0) {
                destinationLatLng = LatLng(destinationLatitude, destinationLongitude)
            }
        }
    }

    /**
     * The string keys written here must match those read back in onRestoreInstanceState; the
     * coordinates are saved as raw doubles next to the parcelables.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_JOB_DATA, jobDetailModel)
        outState.putDouble("TRUCK_LAT", latitude)
        outState.putDouble("TRUCK_LNG", longitude)
        outState.putDouble("DESTINATION_LAT", destinationLatitude)
        outState.putDouble("DESTINATION_LNG", destinationLongitude)
        outState.putParcelable(ARGS_DIRECTION_DATA, myDirection)
    }

    /**
     * Runs only when a saved bundle exists, and rebuilds the same fields that initInstance sets on
     * a fresh start.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            jobDetailModel = savedInstanceState.getParcelable(ARGS_JOB_DATA, JobDetailModel::class.java)
            myDirection = savedInstanceState.getParcelable(ARGS_DIRECTION_DATA, MyDirection::class.java)
        } else {
            jobDetailModel = savedInstanceState.getParcelable(ARGS_JOB_DATA) as JobDetailModel?
            myDirection = savedInstanceState.getParcelable(ARGS_DIRECTION_DATA) as MyDirection?
        }

        latitude = savedInstanceState.getDouble("TRUCK_LAT")
        longitude = savedInstanceState.getDouble("TRUCK_LNG")
        // A 0.0 coordinate counts as absent, as on a fresh start.
        if (latitude != 0.0 && longitude != 0.0) {
            truckLatLong = LatLng(latitude, longitude)
        }

        destinationLatitude = savedInstanceState.getDouble("DESTINATION_LAT")
        destinationLongitude = savedInstanceState.getDouble("DESTINATION_LNG")
        if (destinationLatitude != 0.0 && destinationLongitude != 0.0) {
            destinationLatLng = LatLng(destinationLatitude, destinationLongitude)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Collects every placed marker so that their mean position can serve as a fallback camera
        // centre.
        val markerList = ArrayList<Marker>()

        if (truckLatLong != null) {
            val truckIcon = BitmapDescriptorFactory.fromBitmap(
                vectorToBitmap(applicationContext, R.drawable.baseline_local_shipping_36_primary)
            )
            val op: MarkerOptions = MarkerOptions()
                .position(truckLatLong!!)
                .title(jobDetailModel!!.to_truck_plate.toString() + " / " + jobDetailModel!!.truck_status)
                .snippet(jobDetailModel!!.truck_temperature.toString() + " " + jobDetailModel!!.update_time)
                .icon(truckIcon)
            val marker = map!!.addMarker(op)
            markerList.add(marker)
            // The heading is applied only for the running or over-speed status codes, and in that
            // case headding must be non-null or the !! throws.
            if (jobDetailModel?.truck_status_id != null && jobDetailModel?.truck_status_id == CONS_TRUCK_RUNNING || jobDetailModel?.truck_status_id == CONS_TRUCK_OVER_SPEED) {
                marker.rotation = jobDetailModel?.headding!!.toFloat()
            }

        }
        if (destinationLatLng != null) {
            val destinationIcon = BitmapDescriptorFactory.fromBitmap(
                vectorToBitmap(applicationContext, R.drawable.baseline_store_36_green)
            )
            val op: MarkerOptions = MarkerOptions()
                .position(destinationLatLng!!)
                .title(jobDetailModel!!.job_destination)
            val marker = map!!.addMarker(op)
            markerList.add(marker)
        }
        val wayPointIcon = BitmapDescriptorFactory.fromBitmap(
            vectorToBitmap(applicationContext, R.drawable.baseline_store_36_primary)
        )
        // Way point titles are numbered from 1 by list position, and the latitude and longitude of
        // each point must be non-null.
        jobDetailModel?.way_points?.withIndex()?.forEach { (index, it) ->
            if (LatLng(it.latitude!!, it.longitude!!) != destinationLatLng) {
                val op: MarkerOptions = MarkerOptions()
                    .position(LatLng(it.latitude!!, it.longitude!!))
                    .title("จุดที่ ${index + 1} ${it.shop}")
                    .icon(wayPointIcon)
                val marker = map!!.addMarker(op)
                markerList.add(marker)
            }
        }

        // Plain arithmetic mean of the marker positions: a truck at (10, 100) and one way point at
        // (12, 102) give a centre of (11, 101).
        var latAvg = 0.0
        var longAvg = 0.0
        markerList.forEach {
            latAvg = latAvg + it.position.latitude

            longAvg = longAvg + it.position.longitude

        }
        latAvg = latAvg / markerList.size
        longAvg = longAvg / markerList.size
        val markersCenter = LatLng(latAvg, longAvg)

        // The camera centres on the destination at zoom 8, or on the markers' mean point when the
        // job has no destination; moveCamera jumps there first and animateCamera then replays the
        // same update.
        val cu = CameraUpdateFactory.newLatLngZoom(destinationLatLng ?: markersCenter, 8f)
        map!!.moveCamera(cu)
        map!!.animateCamera(cu)
        drawOnMap()
    }

    /**
     * Requests directions from the truck's position to the destination, passing the way points in
     * between, and stores a successful result in myDirection.
     */
    private fun getDirection() {
        Log.d(LOGTAG, "getDirection: ")
        var wayPoint = ""
        // Way points are formatted as "lat,lng" and joined with "|", so (1.0, 2.0) and (3.0, 4.0)
        // become "1.0,2.0|3.0,4.0"; with no way points the string stays empty.
        if (jobDetailModel != null && jobDetailModel?.way_points != null && jobDetailModel?.way_points!!.isNotEmpty()) {
            wayPoint = jobDetailModel?.way_points?.map {
                "${it.latitude},${it.longitude}"
            }?.joinToString("|")!!
        }
        val call = GoogleServiceManager.instance.service.getDirection(
            "YOUR_GOOGLE_API_KEY",
            jobDetailModel!!.latitude.toString() + "," + jobDetailModel!!.longitude.toString(),
            jobDetailModel!!.destination_lat.toString() + "," + jobDetailModel!!.destination_lon.toString(),
            wayPoint
        )
        // Only a body whose status is "OK" replaces myDirection; any other status or a failure
        // leaves the previous value, and a failure is only logged.
        call.enqueue(object : Callback<MyDirection> {
            override fun onResponse(call: Call<MyDirection>?, response: Response<MyDirection>?) {
                if (response?.body()?.status == "OK") {
                    myDirection = response?.body()
                }
            }

            override fun onFailure(call: Call<MyDirection>?, t: Throwable?) {

                Log.d(LOGTAG, "failure " + t?.message + "")
            }
        })

    }

    /**
     * Rasterises a drawable at its intrinsic size; bounds are set before drawing so that the
     * drawable fills the whole bitmap. If the resource yields null, the width and height fall back
     * to 0, and Bitmap.createBitmap rejects a zero size by throwing.
     */
    fun vectorToBitmap(context: Context, vectorResId: Int): Bitmap {
        val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, vectorResId)

        if (vectorDrawable != null) {
            vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
            )
        }

        val bitmap: Bitmap = Bitmap.createBitmap(
            vectorDrawable?.intrinsicWidth ?: 0,
            vectorDrawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        vectorDrawable?.draw(canvas)

        return bitmap
    }

    /**
     * Chooses a truck icon by status code: running and over-speed use shape drawables rasterised
     * through drawableToBitmap, both stop codes share the amber icon, park uses red, and any other
     * code uses grey.
     */
    private fun getIconTruck(statusID: Int): BitmapDescriptor {

        return when (statusID) {
            CONS_TRUCK_RUNNING -> {
                val d: Drawable = resources.getDrawable(R.drawable.shape_truck_running)
                BitmapDescriptorFactory.fromBitmap(
                    drawableToBitmap(d)
                )
            }
            CONS_TRUCK_OVER_SPEED -> {
                val d: Drawable = resources.getDrawable(R.drawable.shape_truck_over_limit)
                BitmapDescriptorFactory.fromBitmap(
                    drawableToBitmap(d)
                )
            }
            CONS_TRUCK_STOP_1, CONS_TRUCK_STOP_2 -> {
                BitmapDescriptorFactory.fromResource(R.drawable.ic_local_shipping_amber_400_24dp)
            }
            CONS_TRUCK_PARK -> {
                BitmapDescriptorFactory.fromResource(R.drawable.ic_local_shipping_red_400_24dp)
            }
            else -> {
                BitmapDescriptorFactory.fromResource(R.drawable.ic_local_shipping_grey_400_24dp)
            }

        }

    }

    /**
     * Unlike vectorToBitmap, this sizes the bounds from the canvas; the drawable must report a
     * positive intrinsic width and height, or createBitmap throws.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Draws only the first route; each leg's steps become one polyline per step, all of width 2 in
     * the same stroke colour.
     */
    private fun drawOnMap() {
        if (myDirection != null) {
            val strokeColor =
                Color.parseColor("#1976D2")
            val shadowColor = Color.BLUE //blue
            // The routes list must not be empty when myDirection is set, or this index throws.
            val route: MyDirection.RoutesBean = myDirection!!.routes[0]
            for (leg in route.legs) {
                val polylineList: List<PolylineOptions> = createTransitPolyline(
                    applicationContext,
                    leg.steps,
                    2,
                    strokeColor,
                    2,
                    shadowColor
                )
                for (polyline in polylineList) {
                    map!!.addPolyline(polyline)
                }
            }


        }
    }

    /**
     * Returns an empty list for null or empty steps; otherwise it returns one polyline per step,
     * in step order.
     */
    private fun createTransitPolyline(
        context: Context,
        stepList: List<MyDirection.RoutesBean.LegsBean.StepsBean>?,
        transitWidth: Int,
        transitColor: Int,
        walkingWidth: Int,
        walkingColor: Int,
    ): ArrayList<PolylineOptions> {
        val polylineList: ArrayList<PolylineOptions> = ArrayList()
        if (stepList == null || stepList.isEmpty()) {
            return polylineList
        }
        for (step in stepList) {
            val pointList = ArrayList<LatLng>()
            convertStepToPosition(step, pointList)
            // every step is drawn with the transit width and color
            polylineList.add(
                DirectionConverter.createPolyline(
                    context,
                    pointList,
                    transitWidth,
                    transitColor
                )
            )
        }
        return polylineList
    }

    /**
     * Appends the step's start, then its decoded interior points, then its end; when the polyline
     * is absent or decodes to nothing, the step is drawn as a straight two-point segment.
     */
    private fun convertStepToPosition(
        step: MyDirection.RoutesBean.LegsBean.StepsBean,
        directionPointList: ArrayList<LatLng>,
    ) {
        directionPointList.add(
            LatLng(
                step.start_location.lat,
                step.start_location.lng
            )
        )
        if (step.polyline != null && !decodePoly(
                step.polyline.points
            ).isEmpty()
        ) {
            directionPointList.addAll(decodePoly(step.polyline.points))
        }
        directionPointList.add(
            LatLng(
                step.end_location.lat,
                step.end_location.lng
            )
        )
    }

    companion object {
        /**
         * Decodes the Google encoded polyline format into points, each stored as a latitude delta
         * followed by a longitude delta. The input must hold complete pairs, or indexing past the
         * end throws.
         */
        fun decodePoly(encoded: String): List<LatLng> {
            val poly = ArrayList<LatLng>()
            var index = 0
            val len = encoded.length
            var lat = 0
            var lng = 0
            while (index < len) {
                var b: Int
                var shift = 0
                var result = 0
                do {
                    // Each character minus 63 yields a 5-bit chunk plus a continuation bit (0x20);
                    // chunks are placed least significant first until a chunk without that bit
                    // ends the value.
                    b = encoded[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                } while (b >= 0x20)
                // Zigzag sign decoding: an odd result means negative. For example, "A" (code 65)
                // gives 2 and a delta of 1, while "@" (code 64) gives 1 and a delta of -1.
                val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                // The deltas are relative to the previous point, so lat and lng keep running
                // totals across the loop.
                lat += dlat
                shift = 0
                result = 0
                do {
                    b = encoded[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                } while (b >= 0x20)
                val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lng += dlng
                // The totals are in units of 1e-5 degrees, so a running latitude of 1 becomes
                // 0.00001.
                val p = LatLng(lat / 1E5, lng / 1E5)
                poly.add(p)
            }
            return poly
        }
    }

}
