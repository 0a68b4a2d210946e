/*
 * Describes a history response that Gson maps from JSON keys through SerializedName and that can
 * also cross Android Parcels. writeToParcel writes the nested data inline after a presence flag.
 * The Parcel constructor must read every value in that same order, and CREATOR hands that
 * constructor to the framework.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryJobModel(
    @SerializedName("data")
    var data: DataHistory?,
    @SerializedName("total")
    var total: Int,
    @SerializedName("count_current")
    var countCurrent: Int,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("code")
    var code: String?,
    @SerializedName("type")
    var type: Int? = 0

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DataHistory.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Write order is data flag and body, total, countCurrent, success, code, then type flag and
     * value; reordering any step breaks the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total)
        parcel.writeInt(countCurrent)
        // success travels as an int, 1 for true, and the constructor reads back any nonzero value
        // as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(code)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryJobModel> {
        override fun createFromParcel(parcel: Parcel): HistoryJobModel {
            return HistoryJobModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryJobModel?> {
            return arrayOfNulls(size)
        }
    }
}
