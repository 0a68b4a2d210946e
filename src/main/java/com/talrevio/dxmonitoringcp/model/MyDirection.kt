/*
 * Maps a Directions reply into nested read-only classes: routes hold legs, legs hold steps, and
 * each step has a start, an end and an encoded polyline. Gson fills them by the @SerializedName
 * keys, and @Parcelize lets the tree travel in an Intent.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of the Directions API: the routes, each leg from one stop to the next, and each step with
 * its start, end and encoded polyline.
 */
@Parcelize
data class MyDirection(
    @SerializedName("status") val status: String? = null,
    @SerializedName("routes") val routes: List<RoutesBean> = ArrayList()
) : Parcelable {
    @Parcelize
    data class RoutesBean(
        @SerializedName("legs") val legs: List<LegsBean> = ArrayList()
    ) : Parcelable {
        /**
         * Unlike routes and legs, steps is nullable, so readers must check it before iterating.
         */
        @Parcelize
        data class LegsBean(
            @SerializedName("steps") val steps: List<StepsBean>? = ArrayList()
        ) : Parcelable {
            /**
             * Steps and their locations have no defaults, so they have no no-argument constructor.
             * polyline is the only nullable field of a step.
             */
            @Parcelize
            data class StepsBean(
                @SerializedName("start_location") val start_location: LocationBean,
                @SerializedName("end_location") val end_location: LocationBean,
                @SerializedName("polyline") val polyline: PolylineBean?
            ) : Parcelable {
                @Parcelize
                data class LocationBean(
                    @SerializedName("lat") val lat: Double,
                    @SerializedName("lng") val lng: Double
                ) : Parcelable

                /**
                 * points is the encoded string that MapsActivity.decodePoly turns into LatLng
                 * values.
                 */
                @Parcelize
                data class PolylineBean(
                    @SerializedName("points") val points: String
                ) : Parcelable
            }
        }
    }
}
