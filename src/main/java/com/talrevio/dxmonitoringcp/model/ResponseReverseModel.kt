/*
 * Carries a server response, built by Gson from the JSON keys in the annotations, and lets it move
 * between Android components as a Parcelable. The response holds a success flag, a message, a
 * code, and three optional parts: a ReverseItemModel, a CnModel and a list of photo items.
 * writeToParcel and the Parcel constructor must handle the values in the same order. That order is
 * the flag as an int, then msg, then code, then each optional part behind a 0/1 presence marker.
 * Nested objects hand off to their own writeToParcel and CREATOR.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseReverseModel(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("msg")
    var msg : String,
    @SerializedName("code")
    var code : String? ="",
    @SerializedName("data")
    var reverseBucketData: ReverseItemModel? = null,
    @SerializedName("data_cn")
    var cnData : CnModel? = null,
    @SerializedName("photo_bucket")
    val photoBucketList: ArrayList<PhotoListModel.PhotoItem>? = ArrayList()
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, and checks each presence marker
     * before it calls a nested CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ReverseItemModel.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() ==0) null else CnModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<PhotoListModel.PhotoItem>().apply {
            // The item count follows the presence marker. For example, marker 1 and count 2 lead
            // to two PhotoItem reads, and a count of 0 gives an empty list rather than null.
            var size = parcel.readInt()
            while(size > 0){
                add(PhotoListModel.PhotoItem.CREATOR.createFromParcel(parcel))
                size--
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(msg)
        parcel.writeString(code)
        // A 0 marker means the value is null. A 1 marker means the nested object's own fields
        // follow directly in the parcel.
        if(reverseBucketData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            reverseBucketData!!.writeToParcel(parcel, flags)
        }

        if(cnData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cnData!!.writeToParcel(parcel, flags)
        }

        // Writes the marker, then the count, then each item, which is the layout the reading loop
        // expects. An empty list still writes marker 1, so it comes back empty, not null.
        if(photoBucketList == null ) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(photoBucketList.size)
            photoBucketList.forEach{
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseReverseModel> {
        override fun createFromParcel(parcel: Parcel): ResponseReverseModel {
            return ResponseReverseModel(parcel)
        }

        override fun newArray(size: Int): Array<ResponseReverseModel?> {
            return arrayOfNulls(size)
        }
    }
}
