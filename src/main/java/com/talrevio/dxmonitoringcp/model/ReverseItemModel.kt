/*
 * Holds one record from a JSON "data" object: colour-keyed string values, document number and
 * date, ids, status and timestamps. Android can pass it as a Parcelable. The Parcel constructor
 * and writeToParcel rely on a fixed order of positions with no field names. Every value is a
 * string except id and statusId, which are ints. Any field that is added, removed or moved must
 * change both methods in step, and also the class's place inside ResponseReverseModel's parcel
 * layout. If the orders differ, later values get read from the wrong positions.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReverseItemModel(
    @SerializedName("yellow_m")
    val yellow : String,
    @SerializedName("green_m")
    val green : String,
    @SerializedName("light_blue_m")
    val lightBlue : String,
    @SerializedName("purple_m")
    val purple : String,
    @SerializedName("document_date")
    val documentDate : String,
    @SerializedName("document_no")
    val documentNo : String,
    @SerializedName("blue_m")
    val blue : String,
    @SerializedName("orange_m")
    val orange : String,
    @SerializedName("red_m")
    val red : String,
    @SerializedName("yellow_l")
    val bigYellow : String,
    @SerializedName("red_l")
    val bigRed : String,
    @SerializedName("id")
    val id : Int,
    @SerializedName("job_id")
    val jobId : String,
    @SerializedName("remark")
    val remark : String,
    @SerializedName("status")
    val status : String,
    @SerializedName("total")
    val total : String,
    @SerializedName("updated")
    val updated : String,
    @SerializedName("date")
    val date : String,
    @SerializedName("time")
    val time : String,
    @SerializedName("date_time")
    val dateTime : String,
    @SerializedName("status_id")
    val statusId : Int,
    @SerializedName("status_text")
    val statusText : String
    ): Parcelable {
    /**
     * Order of reads: eleven strings, the id int, eight strings, the statusId int, then
     * statusText. Each string goes through !!, so a null string in the parcel throws
     * NullPointerException partway through the read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Mirrors the constructor's order of reads. For example, id is the twelfth value, written
     * right after bigRed, and statusId is the twenty-first, just before statusText.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(yellow)
        parcel.writeString(green)
        parcel.writeString(lightBlue)
        parcel.writeString(purple)
        parcel.writeString(documentDate)
        parcel.writeString(documentNo)
        parcel.writeString(blue)
        parcel.writeString(orange)
        parcel.writeString(red)
        parcel.writeString(bigYellow)
        parcel.writeString(bigRed)
        parcel.writeInt(id)
        parcel.writeString(jobId)
        parcel.writeString(remark)
        parcel.writeString(status)
        parcel.writeString(total)
        parcel.writeString(updated)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(dateTime)
        parcel.writeInt(statusId)
        parcel.writeString(statusText)
    }

    /**
     * Returns 0 because none of the written values are file descriptors that need special flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * ResponseReverseModel's Parcel constructor uses this creator to rebuild the nested data after
     * it reads presence marker 1.
     */
    companion object CREATOR : Parcelable.Creator<ReverseItemModel> {
        override fun createFromParcel(parcel: Parcel): ReverseItemModel {
            return ReverseItemModel(parcel)
        }

        /**
         * Gives an array of the requested length filled with nulls, for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ReverseItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
