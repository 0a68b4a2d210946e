/*
 * Wraps a success flag and an optional list of photo records from a Gson-parsed response, and
 * makes both parcelable. writeToParcel writes the flag, a presence marker, a count and then each
 * PhotoItem in place. CREATOR reads them back in the same order and hands each item to
 * PhotoItem.CREATOR, so a change to the field order on one side must be matched on the other.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotoListModel(
        @SerializedName("success")
        var success: Boolean,
        @SerializedName("data")
        var data: ArrayList<PhotoItem>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        // A null list and an empty list stay distinct: null writes only 0, while an empty list
        // writes 1 and then a size of 0.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val dataSize = data?.size ?: 0
            dest.writeInt(dataSize)
            data?.forEach {
                // Items are written without a class name, so the reader must know they are
                // PhotoItem and call its CREATOR directly instead of readParcelable.
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * One photo record. Each nullable Int and Boolean is preceded in the parcel by a 0/1 presence
     * flag, while Strings go through writeString, which keeps null by itself.
     */
    data class PhotoItem(

            @SerializedName("resource")
            var resource: String? = "",

            @SerializedName("id")
            var id: Int? = 0,

            @SerializedName("uri")
            var uri: String? = "",

            @SerializedName("is_sign")
            var isSign: Boolean? = false,

            @SerializedName("location_id")
            var locationId: Int? = 0,

            @SerializedName("driver_id")
            var driverId: Int? = 0,

            @SerializedName("name")
            var name: String? = "",

            @SerializedName("path")
            var path: String? = "",

            @SerializedName("fid")
            var fid: Int? = 0
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(resource)
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id!!)
            }
            dest.writeString(uri)
            if (isSign == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // isSign takes two ints, the presence flag and then 1 for true or 0 for false; for
                // example, false is written as 1, 0.
                dest.writeInt(if (isSign!!) 1 else 0)
            }
            if (locationId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(locationId!!)
            }
            if (driverId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(driverId!!)
            }
            dest.writeString(name)
            dest.writeString(path)
            if (fid == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(fid!!)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PhotoItem> {
                override fun createFromParcel(parcel: Parcel): PhotoItem {
                    // The argument order mirrors writeToParcel. Each if-expression reads the flag
                    // int and reads the value only when the flag is non-zero, so a null field uses
                    // one int and a present field uses two.
                    return PhotoItem(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                }

                override fun newArray(size: Int): Array<PhotoItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoListModel> {
            override fun createFromParcel(parcel: Parcel): PhotoListModel {
                return PhotoListModel(
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else createArrayList(parcel)
                )
            }

            private fun createArrayList(parcel: Parcel): ArrayList<PhotoItem> {
                val dataSize = parcel.readInt()
                // The count read just before sets the capacity and the loop bound; a count of 3
                // reads three consecutive PhotoItem blocks.
                val data = ArrayList<PhotoItem>(dataSize)
                for (i in 0 until dataSize) {
                    data.add(PhotoItem.CREATOR.createFromParcel(parcel))
                }
                return data
            }

            override fun newArray(size: Int): Array<PhotoListModel?> {
                return arrayOfNulls(size)

            }
        }
    }
}
