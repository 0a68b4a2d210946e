/*
 * Pairs optional rating details with an optional list of photo items, read from JSON and
 * parcelable.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rate(
    @SerializedName("rate_data") val rateData: RateData?,
    @SerializedName("photo_list") val photoList: ArrayList<PhotoListModel.PhotoItem>?
) : Parcelable
