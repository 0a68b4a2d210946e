/*
 * Robolectric tests that drive TransporterRateActivity and PhotoDetailActivity against the app's
 * ApiService. Each rating test opens the screen through openRate, which fetches the job detail
 * with the token from loginAs and builds the activity from it. The test then clicks views by id
 * and checks the screen, the latest dialog or toast, or what the server holds when read back
 * through ServiceManager. Photos are a PNG written to the cache dir, either uploaded with
 * uploadMultiplePhotoRate or fed back as a gallery result. Refusals are produced by logging out
 * the token stored in Hawk, so the screen's next request carries a token the server no longer
 * knows.
 */
package com.talrevio.dxmonitoringcp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.DexterActivity
import com.orhanobut.hawk.Hawk
import com.talrevio.dxmonitoringcp.activity.PhotoDetailActivity
import com.talrevio.dxmonitoringcp.activity.TransporterRateActivity
import com.talrevio.dxmonitoringcp.adapter.PhotoAdapter
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.UtilsPermissions
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Job 11: the transporter rating (job 1003), a photo added (1021) and a photo deleted (1022); a
 * rating sent as the screen closes (1016) and a photo whose delete is refused (1019).
 */
@RunWith(RobolectricTestRunner::class)
class TransporterRateTest {
    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * Set by each openRate call, so it holds the controller of the last rating screen opened;
     * leavingWhileTheRatingIsSentIsQuiet uses it to tear that screen down.
     */
    private lateinit var rateScreen: ActivityController<TransporterRateActivity>

    /** Opens the rating screen with the job as JobDetailFragment passes it, once get_rating has answered. */
    private fun openRate(jobId: Int): Activity {
        val token = loginAs()
        // Fetched through the same ApiService the app uses, so the extra carries what the server
        // holds at this moment, including a rating or photo added earlier in the same test.
        val job = ServiceManager.instance.service.getJobDetail(token, jobId.toString()).execute().body()!!.data
        val intent = parcelled(Intent(app, TransporterRateActivity::class.java).putExtra("ARGS_JOB_DATA", job))
        // setup() takes the activity through create, start and resume, so the screen has already
        // sent its first request when this returns.
        rateScreen = Robolectric.buildActivity(TransporterRateActivity::class.java, intent).setup()
        idleUntilLoaded()
        return rateScreen.get()
    }

    /** Picks the good face and submits it through the confirm dialog. */
    private fun submitGood(rate: Activity) {
        rate.click(R.id.btn_rate_well)
        rate.click(R.id.btn_submit_rate)
        dialog().click(R.id.btnOk)
    }

    /** Adds a photo to the job's rating through the app's ApiService. */
    private fun uploadPhoto(token: String, jobId: Int) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("job_id", jobId.toString()).addFormDataPart("token", token)
            .addFormDataPart("photo_0", "truck.png", RequestBody.create(MediaType.parse("image/png"), imageFile()))
            .build()
        // Asserting success here makes a later test step that relies on the uploaded photo fail at
        // the upload instead.
        assertTrue(ServiceManager.instance.service.uploadMultiplePhotoRate(body).execute().body()!!.success)
    }

    /** The server forgets the token, as when it expires. */
    private fun expireToken() =
        ServiceManager.instance.service.logout(Hawk.get(app.getString(R.string.cons_token))).execute()

    /**
     * Every menu and confirm step opens a new dialog, so each click sequence reads the newest one
     * again rather than keeping a reference.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    private fun Dialog.message() = findViewById<TextView>(R.id.tv_message_dialog).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.photos() = findViewById<RecyclerView>(R.id.rvPhoto)

    private fun Activity.photoRows(): Int {
        val rv = photos()
        // The RecyclerView has no child rows until it is measured and laid out. An exact width of
        // 480 with an unspecified height lets every row be laid out, so childCount then equals the
        // number of rows shown.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rv.layout(0, 0, 480, rv.measuredHeight)
        return rv.childCount
    }

    private fun imageFile(): File {
        val file = File(app.cacheDir, "truck.png")
        // A 64x48 bitmap saved as PNG, overwriting the same cache file on each call; PNG is
        // lossless, so the quality argument of 100 has no effect.
        FileOutputStream(file).use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun lowRateWithReasonAndCommentIsSubmittedAndThenShownReadOnly() {
        val rate = openRate(1003)
        rate.click(R.id.btn_rate_bad)
        // Choosing the bad face is what reveals the reason radio group checked here.
        assertEquals(View.VISIBLE, rate.findViewById<View>(R.id.radioGroup).visibility)
        rate.findViewById<RadioButton>(R.id.radioButton1).performClick()
        rate.findViewById<EditText>(R.id.tv_comment).setText("no call")
        rate.click(R.id.btn_submit_rate)
        dialog().click(R.id.btnOk)
        idleUntil { rate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(rate).resultCode)
        // The screen returns the server's ResponseModel as the parcelable extra "result", and its
        // success flag is checked here.
        assertTrue(shadowOf(rate).resultIntent.getParcelableExtra<ResponseModel>("result")!!.success)

        val again = openRate(1003)
        // The reason picked with radioButton1 and the typed comment come back joined by " | ", and
        // the saved rating makes the screen read-only.
        assertEquals("Late | no call", again.findViewById<EditText>(R.id.tv_comment).text.toString())
        assertTrue(again.findViewById<Button>(R.id.btn_rate_bad).isSelected)
        assertFalse(again.findViewById<Button>(R.id.btn_submit_rate).isEnabled)
    }

    @Test
    fun photoFromTheGalleryIsUploadedListedAndViewed() {
        // With every permission in UtilsPermissions already granted, the add-photo button goes
        // straight to the photo menu instead of a permission request.
        shadowOf(app).grantPermissions(*UtilsPermissions.permissions())
        val rate = openRate(1021)
        rate.click(R.id.btn_add_photo)
        dialog().click(R.id.menu_bottom_sheet_photo_album)
        val pick = shadowOf(rate).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(rate).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(imageFile())))
        idleUntil { rate.photos().adapter!!.itemCount == 1 }
        val uri = (rate.photos().adapter as PhotoAdapter).photoList!![0].uri
        // The server types a stored photo by its leading bytes, so a JPEG content type shows that
        // the app re-encoded the picked PNG before uploading it.
        assertEquals("image/jpeg", URL(uri).openConnection().contentType)   // compressed from the PNG

        assertEquals(1, rate.photoRows())
        rate.photos().getChildAt(0).performClick()
        dialog().click(R.id.menu_bottom_sheet_view_photo)
        val view = parcelled(nextStarted(rate, PhotoDetailActivity::class.java))
        val detail = Robolectric.buildActivity(PhotoDetailActivity::class.java, view).setup().get()
        // Opened from the view entry of the rating screen's menu, the detail screen hides its
        // delete button.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btn_delete).visibility)
        idleUntil { detail.findViewById<ImageView>(R.id.image).drawable != null }
    }

    @Test
    fun photoIsDeletedFromItsMenuAfterConfirming() {
        val token = loginAs()
        // Uploaded before the screen opens, so the screen's first load already lists the photo and
        // one row is expected.
        uploadPhoto(token, 1022)
        val rate = openRate(1022)
        assertEquals(1, rate.photoRows())
        rate.photos().getChildAt(0).performClick()
        dialog().click(R.id.menu_bottom_sheet_delete_photo)
        dialog().click(R.id.btnOk)
        // Waits for both the emptied list and the closed dialog, so the server read below runs
        // only after the screen has finished the delete.
        idleUntil { rate.photos().adapter!!.itemCount == 0 && !dialog().isShowing }
        val left = ServiceManager.instance.service.loadRate(hashMapOf("token" to token, "job_id" to 1022)).execute().body()!!
        assertTrue(left.data!!.photoList!!.isEmpty())
    }

    @Test
    fun aRatingTheServerRefusesKeepsTheScreenOpenAndSaysWhy() {
        val rate = openRate(1022)
        // The token is dropped only after openRate, so the screen's first load succeeds and only
        // the submit is refused.
        expireToken()
        submitGood(rate)
        idleUntilLoaded()
        assertFalse(rate.isFinishing)
        // The toast shows the server's own message for a token it does not know.
        assertEquals("Unknown token", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingWhileTheRatingIsSentIsQuiet() {
        submitGood(openRate(1016))
        // The screen is destroyed while the submit reply is still pending; the test passes if the
        // replies are then delivered without an exception.
        rateScreen.pause().stop().destroy()
        idleForReplies()
    }

    @Test
    fun photoDeleteTheServerRefusesKeepsTheScreenOpen() {
        val token = loginAs()
        uploadPhoto(token, 1019)
        // The server lists photos in the order they were added, so last() is the photo uploaded
        // just above.
        val photo = ServiceManager.instance.service.loadRate(hashMapOf("token" to token, "job_id" to 1019)).execute().body()!!.data!!.photoList!!.last()
        val detail = Robolectric.buildActivity(PhotoDetailActivity::class.java,
            parcelled(Intent(app, PhotoDetailActivity::class.java).putExtra("ARGS_PHOTO_ITEM", photo))).setup().get()
        expireToken()
        detail.click(R.id.btn_delete)
        dialog().click(R.id.btnOk)
        idleUntilLoaded()
        assertFalse(detail.isFinishing)
    }

    @Test
    fun submitRefusesALowFaceWithoutCommentAndNoFaceAtAll() {
        val rate = openRate(1022)
        // With no face chosen, submit shows msg_require_rate in the dialog and sends nothing.
        rate.click(R.id.btn_submit_rate)
        assertEquals(app.getString(R.string.msg_require_rate), dialog().message())
        rate.click(R.id.btn_rate_angry)
        // A comment of blank spaces counts as no comment, so the angry face is refused with
        // msg_require_comment.
        rate.findViewById<EditText>(R.id.tv_comment).setText("  ")
        rate.click(R.id.btn_submit_rate)
        assertEquals(app.getString(R.string.msg_require_comment), dialog().message())
    }

    @Test
    fun deniedPermissionsShowTheSnackbarWhoseActionOpensTheSettings() {
        val rate = openRate(1022)
        rate.click(R.id.btn_add_photo)
        // Without granted permissions, the add-photo click starts DexterActivity, which is built
        // here from the intent the rating screen started.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, nextStarted(rate, DexterActivity::class.java)).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission
        // Every permission Dexter asked for is answered as denied.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idleUntil { rate.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(app.getString(R.string.msg_access_storage_camera), rate.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        rate.click(com.google.android.material.R.id.snackbar_action)
        // The snackbar's action opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(rate).nextStartedActivity.action)
    }
}
