/*
 * Holds three optional ReturnDetailModel entries that Gson fills from the JSON keys "store",
 * "driver" and "warehouse", and lets them pass through an Android Parcel. writeToParcel and
 * createFromParcel must handle the entries in the same order: store, driver, then warehouse, with
 * a flag before each.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("store") var store: ReturnDetailModel?,
    @SerializedName("driver") var driver: ReturnDetailModel?,
    @SerializedName("warehouse") var warehouse: ReturnDetailModel?
) : Parcelable {

    // Each model is preceded by a presence flag: 0 for null, 1 when followed by the model
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (store == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because store is a mutable property, so Kotlin cannot smart-cast it
            // after the null check.
            store!!.writeToParcel(parcel, flags)
        }
        if (driver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            driver!!.writeToParcel(parcel, flags)
        }
        if (warehouse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            warehouse!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Kotlin evaluates the arguments left to right, so each flag and model is read in the
            // order it was written.
            return Data(
                if (parcel.readInt() == 0) null else ReturnDetailModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReturnDetailModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ReturnDetailModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
