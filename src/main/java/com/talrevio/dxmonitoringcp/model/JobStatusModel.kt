/*
 * Holds a titled status entry with an id and selected and enabled flags, parcelled as one string,
 * one int and two int-encoded Booleans in a fixed order.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

data class JobStatusModel(
    var title:String,
    var id:Int,
    var isSelect:Boolean,
    var isEnabled:Boolean
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(id)
        // Flags are written as 1 or 0, and the constructor reads them back by comparing with zero,
        // so both sides must keep title, id, isSelect, isEnabled in that order.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobStatusModel> {
        override fun createFromParcel(parcel: Parcel): JobStatusModel {
            return JobStatusModel(parcel)
        }

        override fun newArray(size: Int): Array<JobStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
