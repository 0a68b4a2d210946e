/*
 * Exercises ReverseActivity and its two child screens, ReverseBucketActivity for the basket return
 * with photos and ReverseCnActivity for CN items. openReverse opens ReverseActivity on a test's
 * own job id. child presses a button, checks the request code (4253 or 4255) and the target class
 * of the started intent, then builds that screen from the same intent. save confirms the child's
 * dialog and waits for it to finish with RESULT_OK. It then hands the result intent back to
 * ReverseActivity through receiveResult, as the framework would. saveReturn and saveCn write
 * records straight through ApiService, to set up screens that already hold a saved return or CN.
 */
package com.talrevio.dxmonitoringcp

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.dxmonitoringcp.activity.ReverseActivity
import com.talrevio.dxmonitoringcp.activity.ReverseBucketActivity
import com.talrevio.dxmonitoringcp.activity.ReverseCnActivity
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.UtilsPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Job 12, reverse logistics. Each test opens ReverseActivity as the history detail does (the job id
 * only) on its own ST1001 job, 1010-1015, 1017 and 1018, which no other issue's tests save on.
 */
@RunWith(RobolectricTestRunner::class)
class ReverseTest {
    /**
     * Set before each test and sent with every direct save request.
     */
    private lateinit var token: String

    @Before
    fun login() {
        token = loginAs()
        // Grants the application each permission that UtilsPermissions.permissions returns, before
        // any screen asks for one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*UtilsPermissions.permissions())
    }

    @Test
    fun basketReturnIsSavedWithACameraPhotoAndShown() {
        val reverse = openReverse(1010)
        val (request, bucket) = child(reverse, R.id.btnReverseBucket, 4253, ReverseBucketActivity::class.java)
        click(bucket, R.id.btnDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePickerDialog counts months from 0, so month 2 is March; the screen later shows
            // this as 08/03/2024, day first.
            updateDate(2024, 2, 8); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        click(bucket, R.id.btnTime)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            // Hour 9 and minute 5 come back as 09:05 after the picked date in tvDocumentDate.
            updateTime(9, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        type(bucket, R.id.editTextDocuments to "DOC-1010", R.id.editTextYellow to "3",
            R.id.editTextBigYellow to "7", R.id.editTextRemark to "two broken")
        val camera = addPhoto(bucket, R.id.menu_bottom_sheet_photo_camera, 4222)
        // The camera intent names the file the screen expects in EXTRA_OUTPUT; the test writes a
        // small JPEG there itself and then returns RESULT_OK with an empty intent.
        jpeg(File(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!.path!!))
        shadowOf(bucket).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, count(bucket, R.id.rvPhotoList))
        save(reverse, request, bucket, R.id.btnNext)

        // After the save and reload, ReverseActivity is expected to show every typed field
        // unchanged, the status text below, and the one photo.
        assertEquals("DOC-1010", text(reverse, R.id.tvDocumentNo))
        assertEquals("08/03/2024 09:05", text(reverse, R.id.tvDocumentDate))
        assertEquals("3", text(reverse, R.id.tvYellow))
        assertEquals("7", text(reverse, R.id.tvBigYellow))
        assertEquals("two broken", text(reverse, R.id.tvRemark))
        assertEquals("รอตรวจสอบ", text(reverse, R.id.tvStatus))
        assertEquals(1, count(reverse, R.id.rvPhotoList))
    }

    @Test
    fun editedBasketReturnOpensStoredAndSwapsARemovedPhotoForAPickedOne() {
        // The return is first saved through the API with DOC-1011, yellow 3, large_yellow 7 and
        // one photo, so the edit screen must open with those values.
        saveReturn(1011)
        val reverse = openReverse(1011)
        // The fids stored before the edit; after the swap, none of them may remain.
        val stored = photoIds(reverse)
        val (request, bucket) = child(reverse, R.id.btnEditReverseBucket, 4253, ReverseBucketActivity::class.java)
        assertEquals("3", text(bucket, R.id.editTextYellow))
        assertEquals("7", text(bucket, R.id.editTextBigYellow))
        assertEquals("DOC-1011", text(bucket, R.id.editTextDocuments))
        assertEquals(1, count(bucket, R.id.rvPhotoList))
        // Deleting the only stored photo empties the list before a gallery picture is added.
        row(bucket, R.id.rvPhotoList).findViewById<View>(R.id.btnDeletePhoto).performClick()
        assertEquals(0, count(bucket, R.id.rvPhotoList))

        val gallery = addPhoto(bucket, R.id.menu_bottom_sheet_photo_album, 3111)
        val picked = jpeg(File(bucket.cacheDir, "picked.jpg"))
        // The album picker hands back its picture as the result intent's data, a file Uri in the
        // cache directory.
        shadowOf(bucket).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals(1, count(bucket, R.id.rvPhotoList))
        // A newly picked photo's row is expected to show an empty name.
        assertEquals("", row(bucket, R.id.rvPhotoList).findViewById<TextView>(R.id.tv_name).text.toString())
        save(reverse, request, bucket, R.id.btnNext)

        assertEquals(1, count(reverse, R.id.rvPhotoList))
        assertFalse(photoIds(reverse).any { it in stored })
    }

    @Test
    fun cameraPhotoArrivesAfterTheBasketScreenWasRecreated() {
        val reverse = openReverse(1018)
        click(reverse, R.id.btnReverseBucket)
        val request = shadowOf(reverse).nextStartedActivityForResult
        // The child is built by hand here so that its controller is at hand for recreate.
        val bucket = Robolectric.buildActivity(ReverseBucketActivity::class.java, request.intent).setup()
        val camera = addPhoto(bucket.get(), R.id.menu_bottom_sheet_photo_camera, 4222)
        jpeg(File(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!.path!!))
        bucket.recreate()
        // The result goes to the recreated instance with callOnActivityResult and code 4222,
        // because that instance did not itself start the camera intent; it must still add the
        // photo the camera wrote.
        shadowOf(bucket.get()).callOnActivityResult(4222, Activity.RESULT_OK, Intent())
        assertEquals(1, count(bucket.get(), R.id.rvPhotoList))
    }

    @Test
    fun cnItemsAreAddedRemovedSavedAndShown() {
        val reverse = openReverse(1012)
        val (request, cn) = child(reverse, R.id.btnCn, 4255, ReverseCnActivity::class.java)
        // Save is expected disabled while the CN list is empty.
        assertFalse(cn.findViewById<View>(R.id.btnSave).isEnabled)
        addCnItem(cn, "A100", "2", "dented")
        addCnItem(cn, "B200", "5", "")
        assertEquals(2, count(cn, R.id.recyclerView))
        // Deleting the first row, A100, leaves only B200, which ReverseActivity then lists
        // numbered as 1. B200.
        row(cn, R.id.recyclerView).findViewById<View>(R.id.buttonDelete).performClick()
        assertEquals(1, count(cn, R.id.recyclerView))
        save(reverse, request, cn, R.id.btnSave)

        assertEquals(View.VISIBLE, reverse.findViewById<View>(R.id.layoutCnData).visibility)
        assertEquals("รอตรวจสอบ", text(reverse, R.id.tvStatusCn))
        assertEquals("1. B200", row(reverse, R.id.rvCnList).findViewById<TextView>(R.id.textItemCode).text.toString())
        // Reopening through the edit button must load the single saved item back into the list.
        val (_, edit) = child(reverse, R.id.btnEditCn, 4255, ReverseCnActivity::class.java)
        assertEquals(1, count(edit, R.id.recyclerView))
    }

    @Test
    fun cancelsAskFirstThenDropTheBasketReturnAndTheCn() {
        // Both records are saved through the API so that both cancel buttons show; each cancel
        // asks through the confirm dialog first.
        saveReturn(1013)
        saveCn(1013)
        val reverse = openReverse(1013)
        click(reverse, R.id.btnCancelReverseBucket)
        confirm()
        assertEquals(View.GONE, reverse.findViewById<View>(R.id.layoutReverseData).visibility)
        assertEquals(View.VISIBLE, reverse.findViewById<View>(R.id.layoutCnData).visibility)
        click(reverse, R.id.btnCancelCn)
        confirm()
        assertEquals(View.GONE, reverse.findViewById<View>(R.id.layoutCnData).visibility)
        // With both records cancelled, both create buttons are expected enabled again.
        assertTrue(reverse.findViewById<View>(R.id.btnReverseBucket).isEnabled)
        assertTrue(reverse.findViewById<View>(R.id.btnCn).isEnabled)
    }

    // ----- rules ----- //

    @Test
    fun recreatedScreenKeepsItsCnAndItsBlockedCreate() {
        saveCn(1017)
        openReverse(1017)
        // recreate replaces the activity inside the controller, so get must be read again
        // afterwards; the new instance must still show the CN and keep its create button disabled.
        openedReverse.recreate()
        val reverse = openedReverse.get()
        assertEquals(View.VISIBLE, reverse.findViewById<View>(R.id.layoutCnData).visibility)
        assertFalse(reverse.findViewById<View>(R.id.btnCn).isEnabled)
    }

    @Test
    fun onlyStatusOneShowsEditAndCancelAndEitherRecordBlocksItsCreate() {
        val buttons = listOf(R.id.btnEditReverseBucket, R.id.btnCancelReverseBucket, R.id.btnEditCn, R.id.btnCancelCn)
        val reverse = openReverse(1014)
        // On a job with no records, none of the four buttons shows and both create buttons are
        // enabled.
        assertTrue(buttons.all { reverse.findViewById<View>(it).visibility == View.GONE })
        assertTrue(reverse.findViewById<View>(R.id.btnReverseBucket).isEnabled && reverse.findViewById<View>(R.id.btnCn).isEnabled)
        // Both records are saved behind the open screen, so only the pull, which runs the refresh
        // listener, makes it load them.
        saveReturn(1014)
        saveCn(1014)
        pullToRefresh(reverse.findViewById(R.id.swipeRefreshLayout))
        idleUntilLoaded()
        assertTrue(buttons.all { reverse.findViewById<View>(it).visibility == View.VISIBLE })
        // Once a record exists, its create button is expected disabled, so neither may be enabled
        // here.
        assertFalse(reverse.findViewById<View>(R.id.btnReverseBucket).isEnabled || reverse.findViewById<View>(R.id.btnCn).isEnabled)
    }

    @Test
    fun cnItemWithoutCodeOrAmountIsRefused() {
        val (_, cn) = child(openReverse(1015), R.id.btnCn, 4255, ReverseCnActivity::class.java)
        // An empty item code is refused with a toast whose text is compared verbatim.
        addCnItem(cn, "", "2", "no code")
        assertEquals("ใส่ข้อมูลรหัสสินค้า และจำนวน", ShadowToast.getTextOfLatestToast())
        addCnItem(cn, "A100", "", "no amount")
        assertEquals(0, count(cn, R.id.recyclerView))
        // A refused item leaves the fields as they were typed, and nothing is added.
        assertEquals("no amount", text(cn, R.id.edDescription))
        assertFalse(cn.findViewById<View>(R.id.btnSave).isEnabled)
    }

    // ----- helpers ----- //

    private lateinit var openedReverse: ActivityController<ReverseActivity>

    /** Starts ReverseActivity with the job id only, as the history detail does, and waits for its load. */
    private fun openReverse(jobId: Int): ReverseActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReverseActivity::class.java)
            .putExtra("ARGS_JOB_DATA", JobDetailModel.createJobIdData(job_id = jobId))
        // Kept in openedReverse so a test can recreate the screen later.
        openedReverse = Robolectric.buildActivity(ReverseActivity::class.java, intent).setup()
        idleUntilLoaded()
        return openedReverse.get()
    }

    /** Presses a button of [parent] and starts the screen it asked for with its request code. */
    private fun <T : Activity> child(parent: Activity, button: Int, code: Int, cls: Class<T>): Pair<ShadowActivity.IntentForResult, T> {
        click(parent, button)
        val request = shadowOf(parent).nextStartedActivityForResult
        // The pressed button must have started the expected screen with the expected code before
        // the child is built from that same intent.
        assertEquals(code, request.requestCode)
        assertEquals(cls.name, request.intent.component?.className)
        return request to Robolectric.buildActivity(cls, request.intent).setup().get()
    }

    /** Saves the child screen after its confirm dialog and hands its result back to ReverseActivity. */
    private fun save(reverse: Activity, request: ShadowActivity.IntentForResult, child: Activity, button: Int) {
        click(child, button)
        confirm()
        // Up to 30 s is allowed for the save request's reply before the child finishes.
        idleUntil(30_000) { child.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(child).resultCode)
        // receiveResult needs the very intent that ReverseActivity started, which is why child
        // returns the request along with the screen; the reload that follows the result is waited
        // out.
        shadowOf(reverse).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(child).resultIntent)
        idleUntilLoaded()
    }

    /** Add photo, then the camera or album entry of the sheet: the picker's request. */
    private fun addPhoto(bucket: Activity, entry: Int, code: Int): ShadowActivity.IntentForResult {
        click(bucket, R.id.btnAddPhoto)
        // The sheet may appear only after a looper pass, so the wait is for its entry view to
        // exist.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(entry) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(entry).performClick()
        // The camera entry is expected to ask with code 4222 and the album entry with 3111.
        return shadowOf(bucket).nextStartedActivityForResult.also { assertEquals(code, it.requestCode) }
    }

    /** The camera's or the gallery's picture. */
    private fun jpeg(file: File) = file.also {
        // An 8 by 8 bitmap compressed as JPEG at quality 90 gives a small valid picture; the file
        // itself is returned.
        it.outputStream().use { out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out) }
    }

    private fun addCnItem(cn: Activity, code: String, amount: String, description: String) {
        type(cn, R.id.edItemCode to code, R.id.edItemAmount to amount, R.id.edDescription to description)
        click(cn, R.id.btnAdd)
    }

    /**
     * Saves a basket return straight through ApiService with DOC-<job id>, yellow 3, large_yellow
     * 7, one photo_0 value and an empty remove_list, the values the edit test expects.
     */
    private fun saveReturn(jobId: Int) = post(ServiceManager.instance.service.saveReverseBucket(hashMapOf(
        "token" to token, "job_id" to jobId, "document_no" to "DOC-$jobId", "yellow" to "3",
        "large_yellow" to "7", "photo_0" to "AQID", "remove_list" to "[]")))

    /**
     * Saves a one-item CN list, given as JSON text, for the job.
     */
    private fun saveCn(jobId: Int) = post(ServiceManager.instance.service.saveCn(hashMapOf(
        "token" to token, "job_id" to jobId, "cn_list" to """[{"item_code":"C1","amount":1}]""")))

    /**
     * Runs the call synchronously and fails the test unless the reply's success is true.
     */
    private fun post(call: retrofit2.Call<com.talrevio.dxmonitoringcp.model.ResponseModel>) =
        assertTrue(call.execute().body()!!.success)

    /** Helper.showProgressDialog's dialog is the latest one while a request runs. */

    /** Presses the positive button of Helper.initAlertDialog's dialog, then waits for the reply. */
    private fun confirm() {
        // btnOk is looked up in the latest dialog, so this must run while the confirm dialog is
        // the newest one shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        idleUntilLoaded()
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    private fun type(activity: Activity, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Counts adapter items, not rows laid out, and throws if the list has no adapter.
     */
    private fun count(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    /** The first row of a list, once laid out. */
    private fun row(activity: Activity, id: Int): View {
        // 100 ms of looper time lets the list lay out so that position 0 has a view holder; it
        // throws if the list is empty.
        idleFor(100)
        return activity.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * Reads each photo's fid from ReverseActivity's PhotoAdapter, throwing if photoList is null.
     */
    private fun photoIds(reverse: ReverseActivity) =
        (reverse.findViewById<RecyclerView>(R.id.rvPhotoList).adapter as com.talrevio.dxmonitoringcp.adapter.PhotoAdapter)
            .photoList!!.map { it.fid }
}
