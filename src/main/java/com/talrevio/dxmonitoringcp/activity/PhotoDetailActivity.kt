/*
 * Shows one photo, passed in the launching intent, and lets the user delete it. onCreate binds the
 * views and, on first creation only, reads the photo item and the hide-delete flag from the
 * intent; after recreation, onRestoreInstanceState reads them from the saved bundle instead. Both
 * paths end in setUi, which loads the image and sets the button's visibility. A delete asks for
 * confirmation, then sends the stored token and the photo id. Only a successful reply closes the
 * screen with a result that tells the caller to reload.
 */
package com.talrevio.dxmonitoringcp.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.PhotoListModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener
import com.talrevio.dxmonitoringcp.fragment.ARGS_HIDE_BTN_DELETE
import com.talrevio.dxmonitoringcp.fragment.ARGS_PHOTO_ITEM
import com.talrevio.dxmonitoringcp.util.ARGS_RELOAD_DATA
import com.orhanobut.hawk.Hawk

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhotoDetailActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var imageView: ImageView
    private lateinit var photoItem: PhotoListModel.PhotoItem
    private lateinit var toolbar: Toolbar
    private lateinit var tbTitle: TextView
    private lateinit var myActionBar: ActionBar
    private lateinit var btnDelete: Button
    /**
     * Defaults to false, so the delete button shows unless the intent or saved state says
     * otherwise; setUi reads it to pick GONE or VISIBLE.
     */
    private var hideDelete: Boolean = false

    override fun onClick(v: View?) {
        when {
            // Compared by identity; bindView registers this activity as a listener only on
            // btnDelete.
            v === btnDelete -> deletePhoto()
        }
    }

    private fun deletePhoto() {
        Helper.initAlertDialog(
            this,
            getString(R.string.title_dialog_alert),
            getString(R.string.msg_do_you_want_to_delete_this_photo),
            getString(R.string.btn_confirm),
            getString(R.string.btn_cancel),
            false,
            object : onClickMyDialogListener {
                // Cancelling sends no request and leaves the screen as it is.
                override fun onNegative() {

                }

                override fun onPositive() {
                    Helper.showProgressDialog(this@PhotoDetailActivity)
                    val params = LinkedHashMap<String, Any>()
                    // A missing token falls back to "" and is still sent; this code does not check
                    // it before the call.
                    val token = Hawk.get(getString(R.string.cons_token), "")
                    params["token"] = token
                    // The non-null assertion throws if the item has no id, before any request is
                    // made.
                    params["fid"] = photoItem.id!!
                    ServiceManager.instance.service
                        .deletePhoto(params)
                        .enqueue(object : Callback<ResponseModel> {
                            // Only a reply with success true closes the screen with RESULT_OK and
                            // RELOAD_DATA=true; any other reply shows its message and stays open.
                            override fun onResponse(
                                call: Call<ResponseModel>,
                                response: Response<ResponseModel>
                            ) {
                                Helper.dismissProgressDialog()
                                if (response.body()?.success != true) {
                                    Toast.makeText(this@PhotoDetailActivity, response.body()?.msg ?: getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                                    return
                                }
                                val intent = Intent()
                                intent.putExtra(ARGS_RELOAD_DATA, true)
                                setResult(RESULT_OK, intent)
                                finish()
                            }

                            // A network failure only hides the progress dialog: no message is
                            // shown and the screen stays open.
                            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                                Helper.dismissProgressDialog()
                            }
                        })
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Hides the progress dialog whenever the screen pauses, even while a delete request is
        // still running.
        Helper.dismissProgressDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_detail)
        bindView()
        // On recreation this branch is skipped; photoItem stays uninitialized until
        // onRestoreInstanceState runs after onStart, so nothing may read it before then.
        if (savedInstanceState == null) {
            // Throws if the launcher did not put the item in the intent, because of the non-null
            // assertion.
            photoItem = intent.getParcelableExtra(ARGS_PHOTO_ITEM)!!
            hideDelete = intent.getBooleanExtra(ARGS_HIDE_BTN_DELETE, false)
            setUi()
        }
    }

    private fun setUi() {
        val options = RequestOptions().centerCrop()
        Glide.with(this)
            .load(photoItem.uri)
            .apply(options)
            .into(imageView)
        // The title comes from the intent on both paths, since the activity keeps its launching
        // intent across recreation; a missing "TITLE" extra gives null and an empty title.
        tbTitle.text = intent.getStringExtra("TITLE")
        if (hideDelete) {
            btnDelete.visibility = View.GONE
        } else {
            btnDelete.visibility = View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The item is saved under "PHOTO_ITEM", not the intent key ARGS_PHOTO_ITEM;
        // onRestoreInstanceState must read the same key.
        outState.putParcelable("PHOTO_ITEM", photoItem)
        outState.putBoolean(ARGS_HIDE_BTN_DELETE, hideDelete)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the same "PHOTO_ITEM" key that onSaveInstanceState writes; the assertion throws if
        // it is absent.
        photoItem = savedInstanceState.getParcelable("PHOTO_ITEM")!!
        hideDelete = savedInstanceState.getBoolean(ARGS_HIDE_BTN_DELETE, false)
        setUi()
    }

    private fun bindView() {
        toolbar = findViewById(R.id.toolbar)
        tbTitle = toolbar.findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just set the action bar, so this assertion holds here.
        myActionBar = supportActionBar!!
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        imageView = findViewById(R.id.image)
        btnDelete = findViewById(R.id.btn_delete)
        btnDelete.setOnClickListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Going up works like back, and no result is set on that path, so the caller receives
        // RESULT_CANCELED with no reload flag.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)
    }
}
