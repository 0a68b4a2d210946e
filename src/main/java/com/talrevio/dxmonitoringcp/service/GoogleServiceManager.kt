/*
 * Builds one shared Retrofit ApiService for the maps host, with a Gson converter and 20-second
 * timeouts. A system property, read when the instance is built, can replace the host.
 */
package com.talrevio.dxmonitoringcp.service

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GoogleServiceManager private constructor() {
    // A JVM system property can point the directions calls at another host.
    private val url: String = System.getProperty("dxmonitoring.google.url", "https://maps.googleapis.com/")
    val service: ApiService

    companion object {
        val instance = GoogleServiceManager()
    }

    init {
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .setLenient()
                .create()
        val httpClient = OkHttpClient.Builder()
        httpClient.readTimeout(20, TimeUnit.SECONDS)
        httpClient.connectTimeout(20, TimeUnit.SECONDS)
        val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build()
        service = retrofit.create(ApiService::class.java)
    }
}
