/*
 * Pairs a photo uri with an optional numeric fid, read from JSON by Gson and passed between
 * components as a Parcelable whose CREATOR rebuilds it in writeToParcel's order.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Photo(
    @field:SerializedName("uri")
    val uri: String?,
    @field:SerializedName("fid")
    val fid: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
        // A leading 0/1 flag records whether fid is present, because a plain int cannot hold null;
        // for fid 7 the parcel holds 1 then 7.
        if (fid == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(fid)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                return Photo(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
