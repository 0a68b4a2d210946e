/*
 * Maps one job row from JSON with Gson and makes it Parcelable by hand. writeToParcel and the
 * Parcel constructor must use the same fields in the same order with the same types: two Ints (id
 * first, status_id sixth) and twelve nullable Strings. A field added to one side needs a matching
 * write and read at the same position, or every later field is read wrongly.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One row of the job list and the job history (the "data" items of JobResponseModel).
 */
data class JobModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("number") var number: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("phone") var phone: String? = "",
    @SerializedName("plate") var plate: String? = "",
    @SerializedName("status_id") var status_id: Int = 0,
    @SerializedName("status_title") var status_title: String? = "",
    @SerializedName("transport_short_title") var transport_short_title: String? = "",
    @SerializedName("deliver_date_time") var deliver_date_time: String? = "",
    @SerializedName("po_no") var po_no: String? = "",
    @SerializedName("total_quantity") var total_quantity: String? = "",
    @SerializedName("total_weight") var total_weight: String? = "",
    @SerializedName("type_of_food") var type_of_food: String? = "",
    @SerializedName("date_delivery_actual") var date_delivery_actual: String? = ""
) : Parcelable {
    // Reads the fields in the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null and readString gives it back as null, so null strings survive the
     * round trip unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(number)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(plate)
        parcel.writeInt(status_id)
        parcel.writeString(status_title)
        parcel.writeString(transport_short_title)
        parcel.writeString(deliver_date_time)
        parcel.writeString(po_no)
        parcel.writeString(total_quantity)
        parcel.writeString(total_weight)
        parcel.writeString(type_of_food)
        parcel.writeString(date_delivery_actual)
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it rebuilds a JobModel from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<JobModel> {
        override fun createFromParcel(parcel: Parcel): JobModel {
            return JobModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the platform fills the
         * slots when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<JobModel?> {
            return arrayOfNulls(size)
        }
    }
}
