/*
 * Holds one set of return counts: CN numbers, window time, document, and the amounts per box
 * colour and per return kind. Gson maps them from JSON, and the Parcelable code is written by
 * hand. The Kotlin names differ from the JSON keys (cnNumber1 for cn_no_1, greenBox for
 * amount_green_box). writeToParcel and the Parcel constructor share one fixed order: id, five
 * Strings, then thirteen Ints. Inserting or moving a field on one side only shifts every later
 * value. Because the thirteen counts are all Ints, such a slip reads back without error into the
 * wrong fields.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One side's counts of a product return (store, driver or warehouse in Data).
 */
data class ReturnDetailModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("cn_no_1") var cnNumber1: String? = "",
    @SerializedName("cn_no_2") var cnNumber2: String? = "",
    @SerializedName("cn_no_3") var cnNumber3: String? = "",
    @SerializedName("window_time") var windowTime: String? = "",
    @SerializedName("document") var document: String? = "",
    @SerializedName("amount_green_box") var greenBox: Int = 0,
    @SerializedName("amount_brown_box") var brownBox: Int = 0,
    @SerializedName("amount_red_box") var redBox: Int = 0,
    @SerializedName("amount_grey_box") var greyBox: Int = 0,
    @SerializedName("amount_blue_box") var blueBox: Int = 0,
    @SerializedName("amount_foam_box") var foamBox: Int = 0,
    @SerializedName("amount_cp_return") var cpReturnBox: Int = 0,
    @SerializedName("amount_cancel_dc") var cancelDc: Int = 0,
    @SerializedName("amount_cancel_extra") var cancelExtra: Int = 0,
    @SerializedName("amount_document_account") var documentAccount: Int = 0,
    @SerializedName("cancel_catalog") var cancel_catalog: Int = 0,
    @SerializedName("amount_damage_product") var damageProduct: Int = 0,
    @SerializedName("amount_excess_product") var excessProduct: Int = 0
) : Parcelable {
    // Reads the fields in the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The order here is the contract: id, the three CN numbers, windowTime, document, then green
     * to foam boxes, followed by cpReturnBox, cancelDc, cancelExtra, documentAccount,
     * cancel_catalog, damageProduct and excessProduct.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cnNumber1)
        parcel.writeString(cnNumber2)
        parcel.writeString(cnNumber3)
        parcel.writeString(windowTime)
        parcel.writeString(document)
        parcel.writeInt(greenBox)
        parcel.writeInt(brownBox)
        parcel.writeInt(redBox)
        parcel.writeInt(greyBox)
        parcel.writeInt(blueBox)
        parcel.writeInt(foamBox)
        parcel.writeInt(cpReturnBox)
        parcel.writeInt(cancelDc)
        parcel.writeInt(cancelExtra)
        parcel.writeInt(documentAccount)
        parcel.writeInt(cancel_catalog)
        parcel.writeInt(damageProduct)
        parcel.writeInt(excessProduct)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it when rebuilding a ReturnDetailModel. createFromParcel
     * defers to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ReturnDetailModel> {
        override fun createFromParcel(parcel: Parcel): ReturnDetailModel {
            return ReturnDetailModel(parcel)
        }

        /**
         * Used for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<ReturnDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
