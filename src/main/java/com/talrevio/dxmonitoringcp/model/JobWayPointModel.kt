/*
 * Holds a waypoint with optional coordinates and a title mapped to shop, parsed by Gson and
 * parcelled. Because the coordinates can be null, each one is written as a presence flag, followed
 * by the value only when it is present.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobWayPointModel(
    @SerializedName("latitude")var latitude:Double? = 0.0,
    @SerializedName("longitude")var longitude:Double? = 0.0,
    @SerializedName("title")var shop:String? = ""
):Parcelable{
    /**
     * For each coordinate a flag is read first, and the double is read only if the flag is
     * non-zero. The title may come back null, since it is not asserted.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, latitude null and longitude 2.5 are written as 0, then 1, then 2.5, then
        // the title.
        if(latitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(latitude!!);
        }
        if(longitude == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(longitude!!);
        }
        parcel.writeString(shop)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobWayPointModel> {
        override fun createFromParcel(parcel: Parcel): JobWayPointModel {
            return JobWayPointModel(parcel)
        }

        override fun newArray(size: Int): Array<JobWayPointModel?> {
            return arrayOfNulls(size)
        }
    }
}
