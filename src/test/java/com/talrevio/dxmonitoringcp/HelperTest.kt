/*
 * Runs Helper's dialog functions on a Robolectric-built LoginActivity and inspects the dialogs
 * through ShadowDialog. One test opens an alert from another alert's positive button and checks
 * that the new one stays shown while the first closes. The other shows the progress dialog twice
 * and checks that a single dismiss leaves neither shown.
 */
package com.talrevio.dxmonitoringcp

import android.widget.TextView
import com.talrevio.dxmonitoringcp.activity.LoginActivity
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The shared dialogs that every screen's alerts and loads rest on. */
@RunWith(RobolectricTestRunner::class)
class HelperTest {
    /**
     * This is a getter, so each read builds and resumes a new LoginActivity. Each test stores it
     * once in a local to keep working on the same screen.
     */
    private val screen get() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun alertOpenedFromAnAlertsButtonStaysOpen() {
        val activity = screen
        Helper.initAlertDialog(activity, "", "first", "ok", "cancel", false, object : onClickMyDialogListener {
            override fun onPositive() = Helper.initAlertDialog(activity, "", "second", "ok", "", true, null)
            override fun onNegative() {}
        })
        val first = ShadowDialog.getLatestDialog()
        // The click both closes the first alert and, through onPositive, opens the second.
        // Whichever order Helper does these in, only the second may still be showing afterwards.
        first.findViewById<TextView>(R.id.btnOk).performClick()
        val second = ShadowDialog.getLatestDialog()
        assertEquals("second", second.findViewById<TextView>(R.id.tv_message_dialog).text.toString())
        assertTrue(second.isShowing)
        assertFalse(first.isShowing)
    }

    @Test
    fun secondLoadLeavesNoSpinnerThatNoDismissCloses() {
        val activity = screen
        Helper.showProgressDialog(activity)
        val first = ShadowDialog.getLatestDialog()
        // The second call must not orphan the first spinner. After one dismiss, neither the first
        // dialog nor the latest one may be showing.
        Helper.showProgressDialog(activity)
        Helper.dismissProgressDialog()
        assertFalse(first.isShowing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
