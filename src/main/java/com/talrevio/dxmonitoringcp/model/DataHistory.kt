/*
 * Holds one job-history record that Gson fills from JSON using the SerializedName keys, and that
 * Android passes between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in exactly that order. Both lists
 * must therefore change together. The optional nested reverse entry of type Data travels inside
 * the same parcel, marked by an int presence flag.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Ints such as jobId, isRate and statusId are primitives, so an absent JSON value cannot be null
 * here. Strings typed String? may be missing or null.
 */
data class DataHistory(
    @SerializedName("driver_photo") var driverPhoto: String?,
    @SerializedName("job_status") var jobStatus: String?,
    @SerializedName("job_id") var jobId: Int,
    @SerializedName("title") var title: String?,
    @SerializedName("job_number") var jobNumber: String?,
    @SerializedName("pickup_date") var pickupDate: String?,
    @SerializedName("delivery_date") var deliveryDate: String?,
    @SerializedName("driver_name") var driverName: String?,
    @SerializedName("driver_tel") var driverTel: String?,
    @SerializedName("truck_plate") var truckPlate: String?,
    @SerializedName("is_rate") var isRate: Int,
    @SerializedName("rate") var rate: String?,
    @SerializedName("line") var line: String?,
    @SerializedName("comment") var comment: String?,
    @SerializedName("batch") var batch: String?,
    @SerializedName("gate") var gate: String?,
    @SerializedName("store_code") var storeCode: String?,
    @SerializedName("status_id") var statusId: Int,
    @SerializedName("rate_text") var rateText: String?,
    @SerializedName("reverse") var reverse: Data?,
    @SerializedName("to_id") var toId: Int,
    @SerializedName("truck_id") var truckId: Int,
    @SerializedName("org_id") var orgId: Int,
    @SerializedName("transporter_rate") var transporterRate: String,
    @SerializedName("comment_rate") var commentRate: String,
    @SerializedName("total_quantity") var totalQuantity: String,
    @SerializedName("total_weight") var totalWeight: String,
    @SerializedName("date_delivery_actual") var date_delivery_actual: String? = "",
    @SerializedName("type_of_food") var type_of_food: String? = "",
    @SerializedName("ref_code") var ref_code: String? = ""
) : Parcelable {
    // Each read must match the type and position of the matching write in writeToParcel. Reading
    // an Int where a String was written would shift every later field.
    constructor(parcel: Parcel) : this(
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
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        // A leading flag tells whether a reverse entry follows
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // flags is passed on unchanged to the nested Data, so its write uses the same flags as this
    // one.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverPhoto)
        parcel.writeString(jobStatus)
        parcel.writeInt(jobId)
        parcel.writeString(title)
        parcel.writeString(jobNumber)
        parcel.writeString(pickupDate)
        parcel.writeString(deliveryDate)
        parcel.writeString(driverName)
        parcel.writeString(driverTel)
        parcel.writeString(truckPlate)
        parcel.writeInt(isRate)
        parcel.writeString(rate)
        parcel.writeString(line)
        parcel.writeString(comment)
        parcel.writeString(batch)
        parcel.writeString(gate)
        parcel.writeString(storeCode)
        parcel.writeInt(statusId)
        parcel.writeString(rateText)
        // The nested Data writes its own fields inline in this parcel, not as a separate block.
        // Its reader must consume exactly what it wrote, or toId and every field after it would be
        // read from the wrong place.
        if (reverse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reverse!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(toId)
        parcel.writeInt(truckId)
        parcel.writeInt(orgId)
        // These four non-null strings are read back with a non-null assertion, so they are
        // expected to be present in any parcel written here.
        parcel.writeString(transporterRate)
        parcel.writeString(commentRate)
        parcel.writeString(totalQuantity)
        parcel.writeString(totalWeight)
        parcel.writeString(date_delivery_actual)
        parcel.writeString(type_of_food)
        parcel.writeString(ref_code)
    }

    // Returning 0 reports that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The Parcelable machinery looks up a static field called CREATOR, which this named companion
    // object provides.
    companion object CREATOR : Parcelable.Creator<DataHistory> {
        override fun createFromParcel(parcel: Parcel): DataHistory {
            return DataHistory(parcel)
        }

        /**
         * This fills the array with nulls. For example, a size of 3 gives three null slots, which
         * the caller fills later.
         */
        override fun newArray(size: Int): Array<DataHistory?> {
            return arrayOfNulls(size)
        }
    }
}
