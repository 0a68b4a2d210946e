/*
 * Parcelable title-and-id pair; the Parcel constructor reads fields in the exact order
 * writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

data class DateTypeModel(
    var title: String,
    var id: Int
) : Parcelable {
    /**
     * title is non-null, so writeToParcel never stores a null string; the !! can only fail on a
     * Parcel written some other way.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateTypeModel> {
        override fun createFromParcel(parcel: Parcel): DateTypeModel {
            return DateTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<DateTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
