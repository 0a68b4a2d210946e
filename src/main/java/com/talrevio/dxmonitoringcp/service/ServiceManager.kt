package com.talrevio.dxmonitoringcp.service

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * An eager singleton holding the shared ApiService for the app's backend. Retrofit rejects a base
 * URL that does not end in "/".
 */
class ServiceManager private constructor() {
    // A JVM system property can point the app at another backend; the default is the real one.
    private val url: String = System.getProperty("dxmonitoring.backend.url", "https://monitoring.example/")

    val service: ApiService

    companion object {
        val instance = ServiceManager()
    }

    init {
        // The date pattern applies when Gson maps Date fields. Lenient parsing accepts some
        // malformed JSON instead of failing the call.
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .setLenient()
                .create()
        val httpClient = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies carry login keys and tokens, so only request lines are logged
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // As an application interceptor, it logs once per call rather than once per redirect or
        // retry.
        httpClient.addInterceptor(loggingInterceptor)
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
