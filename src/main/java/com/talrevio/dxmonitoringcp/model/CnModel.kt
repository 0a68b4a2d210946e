/*
 * Holds a job's status and its list of CnItemModel items, mapped from JSON through Gson names and
 * parcelled by hand. Each nullable Int is written after a 0/1 presence flag. The list is written
 * as a flag, a count, then each item inline, so createFromParcel must read in exactly that order.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CnModel(
    @SerializedName("job_id")var jobId:Int? = 0,
    @SerializedName("status_id") var statusId:Int? = 0,
    @SerializedName("status_text") var statusText:String? = "",
    @SerializedName("list") var list:ArrayList<CnItemModel>? = null):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.jobId ==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.jobId!!)
        }

        if (this.statusId==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.statusId!!)
        }

        dest.writeString(this.statusText)

        if (this.list==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(this.list!!.size)
            // Items are written with CnItemModel's own writer rather than as nested Parcelables,
            // so the reader must call CnItemModel.CREATOR directly.
            for (item in this.list!!) item.writeToParcel(dest, flags)

        }


    }

    companion object CREATOR: Parcelable.Creator<CnModel>{
        override fun createFromParcel(source: Parcel): CnModel {
            val jobId:Int? = if (source.readInt()==0) null else source.readInt()
            val statusId:Int? = if (source.readInt()==0) null else source.readInt()
            val statusText = source.readString()
            var list:ArrayList<CnItemModel>? = null
            // Flag 0 leaves list null, which differs from an empty list, written as flag 1 with
            // count 0.
            if (source.readInt()!=0){
                list = ArrayList()
                val sizeInt = source.readInt()
                for (i in 0 until sizeInt){
                    list.add(CnItemModel.CREATOR.createFromParcel(source))
                }

            }
            return CnModel(jobId,statusId,statusText, list)
        }

        override fun newArray(size: Int): Array<CnModel?> =  arrayOfNulls(size)
    }

}
