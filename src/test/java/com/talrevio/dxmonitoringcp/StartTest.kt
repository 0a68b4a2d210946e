/*
 * Launches the manifest's launcher activity through launchApp and advances the main looper's clock
 * to check where the splash screen leads, with and without a stored login.
 */
package com.talrevio.dxmonitoringcp

import com.talrevio.dxmonitoringcp.activity.JobActivity
import com.talrevio.dxmonitoringcp.activity.LoginActivity
import com.talrevio.dxmonitoringcp.activity.SplashScreenActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherWithoutTokenOpensLoginAfterTheDelay() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val splash = launchApp().get()
        assertTrue(splash is SplashScreenActivity)
        // At 1000 ms the splash is still open; by 2000 ms it has started LoginActivity and is
        // finishing, so its delay lies between the two.
        idleFor(1000)
        assertFalse(splash.isFinishing)
        idleFor(1000)
        nextStarted(splash, LoginActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun launcherWithTokenOpensTheMainScreen() {
        // loginAs stores a token in Hawk, and with it the splash is expected to lead to
        // JobActivity instead.
        loginAs()
        val splash = launchApp().get()
        idleFor(2000)
        nextStarted(splash, JobActivity::class.java)
    }
}
