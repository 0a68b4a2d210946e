/*
 * Holds one page of jobs from a Gson-parsed response, with its token, success flag, totals, code
 * and message, and can travel between Android components as a Parcelable. writeToParcel and the
 * parcel constructor must keep the same field order, and the job list is written as a count
 * followed by each JobModel.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobResponseModel (
    @SerializedName("token") var token : String,
    @SerializedName("data") var data: ArrayList<JobModel>,
    @SerializedName("success") var success : Boolean,
    @SerializedName("total") var total : Int,
    @SerializedName("count_current") var count_current : Int,
    @SerializedName("code") var code: String,
    @SerializedName("msg") var msg: String
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<JobModel>().apply {
            // The count written by writeToParcel says how many JobModel records follow, so each
            // one is read back in the same order it was written.
            val size = parcel.readInt()
            for (i in 0  until size)
                add(JobModel.createFromParcel(parcel))
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
        ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(data.size)
        for (model: JobModel in data){
            model.writeToParcel(parcel,flags)
        }
        // A Boolean is stored as 1 or 0, and the constructor reads any non-zero value as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(total)
        parcel.writeInt(count_current)
        parcel.writeString(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobResponseModel> {
        override fun createFromParcel(parcel: Parcel): JobResponseModel {
            return JobResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<JobResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
