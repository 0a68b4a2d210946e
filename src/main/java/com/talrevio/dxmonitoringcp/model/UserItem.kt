/*
 * Passes a nullable name and code through an Android Parcel. The Parcel constructor reads them in
 * the order writeToParcel writes them, and CREATOR builds each instance through that constructor,
 * so null values come back as null.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcel
import android.os.Parcelable

data class UserItem(
        var name: String? = null,
        var code: String? = null
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(code)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserItem> = object : Parcelable.Creator<UserItem> {
            override fun createFromParcel(source: Parcel): UserItem = UserItem(source)
            override fun newArray(size: Int): Array<UserItem?> = arrayOfNulls(size)
        }
    }
}
