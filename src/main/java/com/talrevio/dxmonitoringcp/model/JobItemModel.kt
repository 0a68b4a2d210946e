/*
 * Holds one job response with a nested JobDetailModel, mapped from JSON through Gson names and
 * passable through Android Parcels. Every field is non-null, so values are written flat without
 * presence flags and read back in declaration order.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobItemModel(
    @SerializedName("total")
    var total: Int,
    @SerializedName("count_current")
    var count_current: Int,
    @SerializedName("code")
    var code: String,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("data")
    var data: JobDetailModel
) : Parcelable {
    /**
     * code and msg are non-null properties, so writeToParcel never stores null for them and the !!
     * should not fire on its output.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        JobDetailModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(count_current)
        parcel.writeString(code)
        parcel.writeString(msg)
        parcel.writeInt(if (success) 1 else 0)
        // The nested detail goes last and inline with no flag, matching the constructor, which
        // reads it through JobDetailModel.CREATOR.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobItemModel> {
        override fun createFromParcel(parcel: Parcel): JobItemModel {
            return JobItemModel(parcel)
        }

        override fun newArray(size: Int): Array<JobItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
