/*
 * Checks LoginActivity's form under Robolectric. openLogin starts the backend and builds a fresh
 * activity before each test, and the getters look up the code, password and submit views on each
 * read. alertMessage reads the message view of the latest dialog only while it is showing. Tests
 * fill the fields with setText and press submit. They then pump the main looper until the activity
 * finishes or the password clears, and check Hawk or the dialog.
 */
package com.talrevio.dxmonitoringcp

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.talrevio.dxmonitoringcp.activity.JobActivity
import com.talrevio.dxmonitoringcp.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var login: LoginActivity
    private val code get() = login.findViewById<EditText>(R.id.edit_store_code)
    private val password get() = login.findViewById<EditText>(R.id.edit_store_password)
    private val submit get() = login.findViewById<Button>(R.id.btn_submit)

    @Before
    fun openLogin() {
        TestBackend.start()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * Returns null if no dialog was shown, the latest one is closed, or it lacks
     * tv_message_dialog.
     */
    private fun alertMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(R.id.tv_message_dialog)?.text?.toString()

    @Test
    fun seedStoreLogsInAndOpensTheMainScreen() {
        code.setText("ST1001")
        password.setText("pass1001")
        submit.performClick()
        // A good login is expected to finish LoginActivity, start JobActivity, and store the code,
        // the store name and a token in Hawk.
        idleUntil { login.isFinishing }
        nextStarted(login, JobActivity::class.java)
        assertEquals("ST1001", Hawk.get<String>("code"))
        assertEquals("DX Fresh Riverside", Hawk.get<String>("name"))
        assertNotNull(Hawk.get<String>("token"))
    }

    @Test
    fun submitStaysDisabledUntilBothFieldsHoldText() {
        // Submit is expected to follow both fields on every change: the code alone, or an emptied
        // code, leaves it disabled.
        assertFalse(submit.isEnabled)
        code.setText("ST1001")
        assertFalse(submit.isEnabled)
        password.setText("x")
        assertTrue(submit.isEnabled)
        code.setText("")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun wrongKeyShowsTheAlertAndClearsOnlyThePassword() {
        code.setText("ST1001")
        password.setText("wrong")
        submit.performClick()
        // The cleared password shows that the failed reply was handled; the code stays, and submit
        // is disabled again because the password is now empty.
        idleUntil { password.text.isEmpty() }
        assertEquals("รหัสร้านหรือรหัสผ่านไม่ถูกต้อง", alertMessage())
        assertEquals("ST1001", code.text.toString())
        assertFalse(submit.isEnabled)
        assertFalse(login.isFinishing)
    }

    @Test
    fun forgotPasswordShowsItsAlert() {
        login.findViewById<TextView>(R.id.tv_forgot_password).performClick()
        assertEquals("กรุณาติดต่อผู้ให้บริการ", alertMessage())
    }
}
