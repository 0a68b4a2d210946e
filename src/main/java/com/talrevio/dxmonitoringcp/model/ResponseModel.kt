/*
 * Maps a generic server reply with Gson: success and msg are required, while code and
 * upload_success default to an empty string and 0 when built in Kotlin.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResponseModel(
        @SerializedName("success") var success: Boolean,
        @SerializedName("msg") var msg: String,
        @SerializedName("code") var code: String? = "",
        @SerializedName("upload_success") var uploadSuccess: Int? = 0) : Parcelable
