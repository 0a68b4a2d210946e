/*
 * Describes one item line of a job, mapped from JSON through the Gson field names and parcelled by
 * hand. writeToParcel and createFromParcel must keep the same order: jobId, id, itemCode,
 * itemAmount, description, itemId. Each nullable Int goes after a 0/1 presence flag.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CnItemModel(@SerializedName("job_id") var jobId:Int,
                       @SerializedName("id")var id:Int,
                       @SerializedName("item_code")var itemCode:String? = "",
                       @SerializedName("amount")var itemAmount:Int? = 0,
                       @SerializedName("description")var description:String? = "",
                       @SerializedName("item_id")var itemId:Int? = 0):Parcelable{
    override fun describeContents(): Int =0



    companion object CREATOR: Parcelable.Creator<CnItemModel>{
        /**
         * Kotlin evaluates arguments left to right, so each flag is read just before its value.
         * Flag 1 then 7 gives itemAmount 7, while flag 0 gives null and consumes only one Int.
         */
        override fun createFromParcel(source: Parcel): CnItemModel =CnItemModel(source.readInt(),
            source.readInt(),source.readString(),
            if (source.readInt()==0) null else source.readInt(), source.readString(),
            if (source.readInt()==0) null else source.readInt()
        )

        override fun newArray(size: Int): Array<CnItemModel?> = arrayOfNulls(size)

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.jobId)
        dest.writeInt(this.id)
        dest.writeString(this.itemCode)
        if (this.itemAmount==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.itemAmount!!)
        }
        dest.writeString(this.description)

        if (this.itemId==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.itemId!!)
        }
    }


}
