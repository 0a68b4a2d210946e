/*
 * Gson fills these classes from a temperature history reply by the @SerializedName keys.
 * @Parcelize generates the Parcelable code so the whole tree can travel in an Intent or Bundle.
 * Every field has a default, so keys missing from the JSON keep those values.
 */
package com.talrevio.dxmonitoringcp.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of temp_history: the job's temperature readings and their average, highest and lowest.
 */
@Parcelize
data class AvgTempModel(
    @SerializedName("success") var isSuccess: Boolean = false,
    @SerializedName("data") var data: DataBean? = null
) : Parcelable {
    /**
     * The three temperatures are plain doubles, 0.0 when absent. total is a count.
     */
    @Parcelize
    data class DataBean(
        @SerializedName("total") var total: Int = 0,
        @SerializedName("avg_temp") var avg_temp: Double = 0.0,
        @SerializedName("max_temp") var max_temp: Double = 0.0,
        @SerializedName("min_temp") var min_temp: Double = 0.0,
        @SerializedName("history") var history: List<HistoryBean>? = ArrayList()
    ) : Parcelable {
        /**
         * time is kept as the string received; nothing here parses it.
         */
        @Parcelize
        data class HistoryBean(
            @SerializedName("temperature") var temperature: Double = 0.0,
            @SerializedName("time") var time: String? = ""
        ) : Parcelable
    }
}
