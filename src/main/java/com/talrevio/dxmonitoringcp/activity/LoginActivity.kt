/*
 * Signs a store in. Submit stays disabled until both fields have text; then the code, password and
 * CONS_CHANNEL go to the login call while a progress dialog shows. A present body with success set
 * stores name, code and token in Hawk under keys from string resources, opens JobActivity and
 * closes this screen. Any other response shows one alert and clears the password. The
 * forgot-password link only shows an alert.
 */
package com.talrevio.dxmonitoringcp.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.LoginModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.CONS_CHANNEL
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity(), View.OnClickListener{
    /**
     * All four views are assigned in bindView, which onCreate calls before any click or text event
     * can reach them.
     */
    lateinit var mEditStoreCode: EditText
    lateinit var mEditStorePassword: EditText
    lateinit var mBtnSubmit : Button
    lateinit var mTvForgetPassword : TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        bindView()
    }

    override fun onStop() {
        super.onStop()
        // Closes any progress dialog still showing once the screen is no longer visible, for
        // instance while the login call is still pending.
        Helper.dismissProgressDialog()
    }
    override fun onClick(v: View?) {
        // Dispatches by reference to the tapped view; any other view does nothing.
        if (v == mBtnSubmit){
            val code : String = mEditStoreCode.text.toString()
            val pwd : String = mEditStorePassword.text.toString()
            Helper.showProgressDialog(this)
            // The call runs asynchronously, and Retrofit delivers these callbacks on the main
            // thread, so they may touch views directly.
            ServiceManager.instance.service.login(code, pwd,CONS_CHANNEL)
                    .enqueue(object : Callback<LoginModel>{
                        override fun onResponse(call: Call<LoginModel>, response: Response<LoginModel>) {
                            Helper.dismissProgressDialog()
                            if (response.isSuccessful){
                                val resourceData = response.body()
                                // An HTTP 2xx is not enough: the body must be present and report
                                // success.
                                if (resourceData != null && resourceData.success){
                                    // Keys come from string resources, so code that reads these
                                    // values must use the same resource strings.
                                    Hawk.put(getString(R.string.cons_name), resourceData.data?.name)
                                    Hawk.put(getString(R.string.cons_code), resourceData.data?.code)
                                    Hawk.put(getString(R.string.cons_token), resourceData.token)
                                    // Contextor holds the application context set in
                                    // MainApplication, not this activity.
                                    val intent = Intent(Contextor.instance.contextor, JobActivity::class.java)
                                    startActivity(intent)
                                    // Finishing removes the login screen, so pressing back from
                                    // JobActivity does not return here.
                                    finish()
                                }else{
                                    // Same alert as the non-2xx branch below. Clearing the
                                    // password fires the text watcher, which disables submit
                                    // again.
                                    Helper.initAlertDialog(this@LoginActivity, title = getString(R.string.title_dialog_alert),
                                            message = "รหัสร้านหรือรหัสผ่านไม่ถูกต้อง", positiveText = getString(R.string.btn_ok), negativeText = "", onlyOneBtn = true, listener = null)
                                    findViewById<EditText>(R.id.edit_store_password).text.clear()
                                }
                            }
                            else{
                                Helper.initAlertDialog(this@LoginActivity, title = getString(R.string.title_dialog_alert),
                                        message = "รหัสร้านหรือรหัสผ่านไม่ถูกต้อง", positiveText = getString(R.string.btn_ok), negativeText = "", onlyOneBtn = true, listener = null)
                                findViewById<EditText>(R.id.edit_store_password).text.clear()
                            }

                        }

                        // On a network failure the dialog is dismissed and a retry message is
                        // shown. The fields are kept, so the user can simply tap submit again.
                        override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                            Helper.dismissProgressDialog()
                            Toast.makeText(this@LoginActivity, getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                        }
                    })
        }else if (v == mTvForgetPassword){
            // Only informs the user; no request is sent.
            Helper.initAlertDialog(this, title = getString(R.string.title_dialog_alert),
                    message = "กรุณาติดต่อผู้ให้บริการ", positiveText = getString(R.string.btn_ok), negativeText = "", onlyOneBtn = true, listener = null)
        }
    }

    fun bindView(){
        mEditStoreCode = findViewById(R.id.edit_store_code)
        mEditStorePassword = findViewById(R.id.edit_store_password)
        mBtnSubmit = findViewById(R.id.btn_submit)
        mTvForgetPassword = findViewById(R.id.tv_forgot_password)
        mTvForgetPassword.setOnClickListener(this)
        mBtnSubmit.setOnClickListener(this)
        // Starts disabled because no text change has happened yet to run the watcher.
        mBtnSubmit.isEnabled = false
        // Each field gets its own watcher, but both check the same two fields, so editing either
        // one re-evaluates the button.
        mEditStoreCode.addTextChangedListener(textWatcher())
        mEditStorePassword.addTextChangedListener(textWatcher())
    }

    // Submit is only enabled while both store code and password are filled in
    private fun textWatcher(): TextWatcher {
        return object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Example: code "A1" with an empty password gives true && false, so the button is
                // disabled.
                mBtnSubmit.isEnabled  = (mEditStoreCode.text.toString().isNotEmpty() && mEditStorePassword.text.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
    }

}
