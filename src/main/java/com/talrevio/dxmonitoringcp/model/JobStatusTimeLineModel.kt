/*
 * Holds one timeline entry, a numeric status with its change info, time and name, read from JSON
 * by Gson and parcelled field by field.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobStatusTimeLineModel(
    @SerializedName("status") var status:Int,
    @SerializedName("changed") var changed:String,
    @SerializedName("changed_time") var changed_time:String,
    @SerializedName("status_name") var status_name:String
): Parcelable{
    /**
     * Fields are read back in the same order writeToParcel writes them, int first and then three
     * strings. A null string in the parcel would throw here because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(changed)
        parcel.writeString(changed_time)
        parcel.writeString(status_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobStatusTimeLineModel> {
        override fun createFromParcel(parcel: Parcel): JobStatusTimeLineModel {
            return JobStatusTimeLineModel(parcel)
        }

        override fun newArray(size: Int): Array<JobStatusTimeLineModel?> {
            return arrayOfNulls(size)
        }
    }
}
