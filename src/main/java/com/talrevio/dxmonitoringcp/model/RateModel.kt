/*
 * Wraps a rating response as a hand-written Parcelable: writeToParcel stores the four fields, and
 * CREATOR rebuilds them through the Parcel constructor.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RateModel(
        @SerializedName("data") val data: Rate?,
        @SerializedName("success") val success: Boolean?,
        @SerializedName("message") val message: String?,
        @SerializedName("status") val status: Int?) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the nullable Boolean and Int go
     * through readValue so that null survives the round trip.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<Rate>(Rate::class.java.classLoader),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    /**
     * Adding a field means adding it here and in the Parcel constructor at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(data, 0)
        writeValue(success)
        writeString(message)
        writeValue(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateModel> = object : Parcelable.Creator<RateModel> {
            override fun createFromParcel(source: Parcel): RateModel = RateModel(source)
            override fun newArray(size: Int): Array<RateModel?> = arrayOfNulls(size)
        }
    }
}
