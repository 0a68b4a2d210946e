/*
 * Holds a nullable numeric rate and comment, both read by Gson from JSON and parcelable.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateData(
        @SerializedName("rate") val rate: Int?,
        @SerializedName("comment") val comment: String?
): Parcelable
