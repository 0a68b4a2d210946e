/*
 * Holds a login response that Gson parses from the JSON keys data, total, success, code, msg and
 * token, and carries it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the six fields in the same order, and CREATOR passes the parcel to
 * that constructor.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginModel(

        @SerializedName("data")
        var data: UserItem? = null,

        @SerializedName("total")
        var total: Int = 0,

        @SerializedName("success")
        var success: Boolean = false,

        @SerializedName("code")
        var code: String? = null,

        @SerializedName("msg")
        var msg: String? = null,

        @SerializedName("token")
        var token: String? = null

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; success comes back true only
     * when the stored int is 1.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<UserItem>(UserItem::class.java.classLoader),
            source.readInt(),
            1 == source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(data, 0)
        writeInt(total)
        writeInt((if (success) 1 else 0))
        writeString(code)
        writeString(msg)
        writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginModel> = object : Parcelable.Creator<LoginModel> {
            override fun createFromParcel(source: Parcel): LoginModel = LoginModel(source)
            override fun newArray(size: Int): Array<LoginModel?> = arrayOfNulls(size)
        }
    }
}
