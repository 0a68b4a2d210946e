/*
 * Shows a splash layout and, after a 2000 ms delay, opens JobActivity when a token is stored in
 * Hawk under the token key, or LoginActivity otherwise. Either way it finishes itself with a fade
 * transition.
 */
package com.talrevio.dxmonitoringcp.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.talrevio.dxmonitoringcp.R
import com.orhanobut.hawk.Hawk

class SplashScreenActivity : BaseActivity() {

    private val SPLASH_DELAY = 2000 // in milliseconds
    private val mHandler = Handler()
    private val mLauncher: Runnable = Launcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
    }

    override fun onStart() {
        super.onStart()
        // Scheduling in onStart and removing in onStop means leaving before the delay fires
        // cancels the launch, and coming back restarts the full 2000 ms wait.
        mHandler.postDelayed(mLauncher, SPLASH_DELAY.toLong())
    }

    override fun onStop() {
        mHandler.removeCallbacks(mLauncher)
        super.onStop()
    }

    private fun launch() {
        // Skips navigation if the activity is already finishing.
        if (!isFinishing) {
            val token : String? = Hawk.get(getString(R.string.cons_token))
            if(token != null) {
                startActivity(Intent(this, JobActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                finish()
            }
        }
    }

    private inner class Launcher : Runnable {
        override fun run() {
            launch()
        }
    }
}
