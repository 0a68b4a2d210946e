/*
 * Moves a date type, a from and to date pair and an optional job status list through an Android
 * Parcel. createFromParcel reads the fields in exactly the order writeToParcel writes them, so a
 * new field must go in the same position on both sides.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

data class SearchModel(var dateType:Int, var fromDate:String, var toDate:String, var statusList:ArrayList<JobStatusModel>?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchModel> = object : Parcelable.Creator<SearchModel> {
            override fun createFromParcel(source: Parcel): SearchModel {
                val dateType = source.readInt()
                // The non-null assertion holds because writeToParcel always writes the two
                // non-null date strings.
                val fromDate = source.readString()!!
                val toDate = source.readString()!!
                // A leading 0 marks a null list, otherwise the size and the items follow
                val statusList = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<JobStatusModel>(size)
                    for (i in 0 until size) {
                        list.add(JobStatusModel.CREATOR.createFromParcel(source))
                    }
                    list
                }
                return SearchModel(
                        dateType = dateType,
                        fromDate = fromDate,
                        toDate = toDate,
                        statusList = statusList
                )
            }
            override fun newArray(size: Int): Array<SearchModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dateType)
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        val list = statusList
        if (list == null) {
            // Example: a null list writes just 0, an empty list writes 1 then 0 and reads back as
            // an empty list rather than null, and two items write 1, 2, then each item's own
            // fields.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }
}
