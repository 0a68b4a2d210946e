/*
 * At process start, stores the application context in Contextor and initialises Hawk, so both are
 * ready before any activity uses them.
 */
package com.talrevio.dxmonitoringcp

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.orhanobut.hawk.Hawk

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Contextor.instance.init(applicationContext)
        Hawk.init(applicationContext).build()

    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, which the system calls before onCreate.
        MultiDex.install(this)
    }
}
