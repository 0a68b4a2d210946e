/*
 * Holds a Gson-mapped response with a success flag, a Data payload and an optional type, and can
 * be passed between Android components as a Parcelable.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductReturnModel(
        @SerializedName("success") var success: Boolean,
        @SerializedName("data") var data: Data,
        @SerializedName("type") var type: Int? = 0
) : Parcelable
