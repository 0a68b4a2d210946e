package com.talrevio.dxmonitoringcp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: runs the app in its host, Robolectric, against the backend stand-in. It starts the
 * launcher activity from the manifest under MainApplication, lets the splash delay pass and says
 * which screen is in front. Run it with the command in README.md; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        TestBackend.start()
        println("Backend stand-in at " + System.getProperty("dxmonitoring.backend.url"))
        val launcher = launchApp().get()
        println("Started " + launcher.javaClass.simpleName)
        idleFor(2000)
        val next = org.robolectric.Shadows.shadowOf(launcher).nextStartedActivity
        println("Screen in front: " + (next?.component?.className?.substringAfterLast('.') ?: launcher.javaClass.simpleName))
    }
}
