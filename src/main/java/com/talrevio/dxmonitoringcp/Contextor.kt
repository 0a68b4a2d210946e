/*
 * Single shared holder for a Context. It is null until init is called, and each call replaces the
 * held context.
 */
package com.talrevio.dxmonitoringcp

import android.content.Context

class Contextor private constructor() {

    var contextor: Context? = null
        private set


    fun init(context: Context) {
        contextor = context
    }

    companion object {
        val instance: Contextor = Contextor()
    }
}
