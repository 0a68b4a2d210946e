/*
 * Collects a basket-return record for one job: the form's text fields, a date and time held in
 * button labels, and a grid of photos. It starts from the job, an existing return record and a
 * photo list passed as intent extras, and carries them through recreation in the saved-state
 * bundle. The photo button asks for permissions, offers camera or album in a bottom sheet, and the
 * picker result comes back through onActivityResult to onImagesChosen, which appends compressed
 * local files to the list that PhotoAdapter shows. The save button asks for confirmation, then
 * posts every field, the encoded local photos and the JSON of removeList, and finishes with a
 * reload flag.
 */
package com.talrevio.dxmonitoringcp.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.adapter.PhotoAdapter
import com.talrevio.dxmonitoringcp.custom.DxEditText
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.PhotoListModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.model.ReverseItemModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.Util
import com.talrevio.dxmonitoringcp.util.UtilsPermissions
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener
import com.talrevio.dxmonitoringcp.util.ARGS_DATE
import com.talrevio.dxmonitoringcp.util.ARGS_ID_LIST
import com.talrevio.dxmonitoringcp.fragment.ARGS_JOB_DATA
import com.talrevio.dxmonitoringcp.util.ARGS_PHOTO_LIST
import com.talrevio.dxmonitoringcp.util.ARGS_RELOAD_DATA
import com.talrevio.dxmonitoringcp.util.ARGS_REVERSE_DATA
import com.talrevio.dxmonitoringcp.util.ARGS_TIME
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.orhanobut.hawk.Hawk
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import java.util.Calendar
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for its four buttons, as the callback target of both image pickers,
 * and as the item-click target handed to PhotoAdapter.
 */
class ReverseBucketActivity : AppCompatActivity(), View.OnClickListener, ImagePickerCallback, PhotoAdapter.ItemClick {

    /**
     * Picker instances are kept in fields so onActivityResult can hand the returned intent to the
     * picker that launched the request, or rebuild one if the activity was recreated in between.
     */
    private var imagePicker: ImagePicker? = null
    private var cameraPicker: CameraImagePicker? = null
    /**
     * Output path returned by CameraImagePicker.pickImage; it is saved in the bundle so a rebuilt
     * camera picker can be reinitialized with it before submit.
     */
    private var storagePath: String? = null

    private var jobData: JobDetailModel? = null
    private var reverseData: ReverseItemModel? = null
    /**
     * The same list object is given to PhotoAdapter, so appends made in onImagesChosen show up
     * after notifyDataSetChanged; saveToServer walks it to build the photo_N parameters.
     */
    private var photoList: ArrayList<PhotoListModel.PhotoItem>? = null
    /**
     * Given to PhotoAdapter and later serialized with Gson as the remove_list parameter of the
     * save request.
     */
    private var removeList: ArrayList<Int>? = null
    private lateinit var photoAdapter: PhotoAdapter

    /**
     * These five fields are overwritten with the current clock each time a picker opens and only
     * seed the dialog's starting values; the chosen values live in the button text.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reverse_bucket)
        // Extras are read only on first creation; on recreation these fields are filled by
        // onRestoreInstanceState, which runs after onCreate has finished.
        if(savedInstanceState == null){
            // API 33 and later use the typed getParcelableExtra overload, older releases the
            // untyped one; the same split repeats for every parcelable read here.
            jobData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(ARGS_JOB_DATA, JobDetailModel::class.java) else intent.getParcelableExtra(ARGS_JOB_DATA)
            reverseData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(ARGS_REVERSE_DATA, ReverseItemModel::class.java) else intent.getParcelableExtra(ARGS_REVERSE_DATA)
            photoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra(ARGS_PHOTO_LIST, PhotoListModel.PhotoItem::class.java) else intent.getParcelableArrayListExtra(ARGS_PHOTO_LIST)
        }
        findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_title).text = "คืนตะกร้า"
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }

        // Ensures a non-null list when the extra is absent, so the non-null assertions on
        // photoList here and in saveToServer do not throw.
        if(photoList == null){
            photoList = ArrayList()
        }

        if(removeList == null){
            removeList = ArrayList()
        }

        // Photos are shown two per row.
        val layoutManager = GridLayoutManager(applicationContext, 2)
        // The adapter receives the current list reference; after recreation onRestoreInstanceState
        // passes the restored list through updateList.
        photoAdapter = PhotoAdapter(applicationContext, photoList!!, this, false, true, removeList)
        findViewById<RecyclerView>(R.id.rvPhotoList).adapter = photoAdapter
        findViewById<RecyclerView>(R.id.rvPhotoList).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rvPhotoList).layoutManager = layoutManager
        findViewById<Button>(R.id.btnDate).setOnClickListener(this)
        findViewById<Button>(R.id.btnTime).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnAddPhoto).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener(this)

        // Runs after the views are bound; with no reverseData every field gets null, which leaves
        // it empty. On recreation the button labels are then overwritten by
        // onRestoreInstanceState.
        setForm()
    }

    /**
     * Date and time are saved from the button labels because the chosen values are kept nowhere
     * else.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(ARGS_JOB_DATA, jobData)
        outState.putParcelable(ARGS_REVERSE_DATA, reverseData)
        outState.putParcelableArrayList(ARGS_PHOTO_LIST, photoList)
        outState.putString(ARGS_DATE, findViewById<Button>(R.id.btnDate).text.toString())
        outState.putString(ARGS_TIME, findViewById<Button>(R.id.btnTime).text.toString())
        outState.putIntegerArrayList(ARGS_ID_LIST, removeList)
        outState.putString("ARGS_STORAGE_PATH", storagePath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        jobData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) savedInstanceState.getParcelable(ARGS_JOB_DATA, JobDetailModel::class.java) else savedInstanceState.getParcelable(ARGS_JOB_DATA)
        reverseData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) savedInstanceState.getParcelable(ARGS_REVERSE_DATA, ReverseItemModel::class.java) else savedInstanceState.getParcelable(ARGS_REVERSE_DATA)
        photoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) savedInstanceState.getParcelableArrayList(ARGS_PHOTO_LIST, PhotoListModel.PhotoItem::class.java) else savedInstanceState.getParcelableArrayList(ARGS_PHOTO_LIST)
        // photoAdapter is already initialized here because onCreate always runs before this
        // callback.
        photoAdapter.updateList(photoList)
        findViewById<Button>(R.id.btnDate).text = savedInstanceState.getString(ARGS_DATE, "")
        findViewById<Button>(R.id.btnTime).text = savedInstanceState.getString(ARGS_TIME, "")
        removeList = savedInstanceState.getIntegerArrayList(ARGS_ID_LIST)
        storagePath = savedInstanceState.getString("ARGS_STORAGE_PATH")
    }

    /**
     * Dispatches by comparing the clicked view with each button looked up by id; clicks from any
     * other view are ignored.
     */
    override fun onClick(v: View?) {
        if(v == findViewById<Button>(R.id.btnDate)){
            switchDatePicker()
        }else if(v == findViewById<Button>(R.id.btnTime)){
            switchTimePicker()
        }else if(v == findViewById<AppCompatButton>(R.id.btnAddPhoto)){
            requestMultiplePermissions()
        }else if(v == findViewById<AppCompatButton>(R.id.btnNext)){
            saveToServer()
        }
    }

    /**
     * Asks for the permission set from UtilsPermissions; the bottom sheet opens only when none is
     * denied, otherwise a snackbar offers a shortcut to this app's system settings page.
     */
    private fun requestMultiplePermissions() {
        UtilsPermissions.onRequestPermission(applicationContext, object : MultiplePermissionsListener{
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // The camera or album choice opens only when no requested permission was denied.
                if (!UtilsPermissions.hasDeniedPermission(report)) {
                    showBtnDialog()
                } else {
                    Snackbar.make(findViewById<LinearLayoutCompat>(R.id.rootView), R.string.msg_access_storage_camera, Snackbar.LENGTH_SHORT)
                        .setAction(R.string.msg_setting) {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // The package URI makes the settings screen open on this application's
                            // details.
                            intent.data = Uri.fromParts("package", packageName, null)
                            startActivity(intent)
                        }.show()
                }
            }

            // The request continues at once without showing a rationale first.
            override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                token.continuePermissionRequest()
            }
        }, UtilsPermissions.permissions())
    }

    /**
     * A new sheet is built on every call; the field keeps it so the two option listeners can
     * dismiss it before launching a picker.
     */
    private fun showBtnDialog() {
        val view = layoutInflater.inflate(R.layout.buttom_sheet_layout, null)
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog?.setContentView(view)

        val cameraAction = view.findViewById<View>(R.id.menu_bottom_sheet_photo_camera) as TextView
        val albumAction = view.findViewById<View>(R.id.menu_bottom_sheet_photo_album) as TextView

        cameraAction.setOnClickListener(takePhotoListener)
        albumAction.setOnClickListener(selectPhotoListener)

        bottomSheetDialog?.show()
    }

    /**
     * The sheet is closed first so it is not left open behind the camera screen.
     */
    private val takePhotoListener = View.OnClickListener {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }

        takePicture()
    }

    private val selectPhotoListener = View.OnClickListener {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }

        pickImageSingle()
    }

    /**
     * A fresh picker with metadata and thumbnails enabled is built for each pick; its result
     * arrives in onActivityResult under Picker.PICK_IMAGE_DEVICE.
     */
    private fun pickImageSingle() {
        imagePicker = ImagePicker(this)
        imagePicker!!.shouldGenerateMetadata(true)
        imagePicker!!.shouldGenerateThumbnails(true)
        imagePicker!!.setImagePickerCallback(this)

        imagePicker!!.pickImage()
    }

    private fun takePicture() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker!!.shouldGenerateMetadata(true)
        cameraPicker!!.shouldGenerateThumbnails(true)
        cameraPicker!!.setImagePickerCallback(this)

        // The returned output path is stored so the file can still be located if the activity is
        // recreated while the camera is open.
        storagePath = cameraPicker!!.pickImage()
    }

    private fun switchTimePicker() {
        val calendar = Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)

        // The last argument asks for a 12-hour dialog, but the label is built from hourOfDay in
        // 0–23, e.g. 2:30 PM becomes "14:30" and 9:05 becomes "09:05".
        val timePickerDialog = TimePickerDialog(this, { _, hourOfDay, minuteOfHour ->
            val strHour = if (hourOfDay < 10) "0$hourOfDay" else hourOfDay
            val strMinute = if (minuteOfHour < 10) "0$minuteOfHour" else minuteOfHour

            findViewById<Button>(R.id.btnTime).text = "$strHour:$strMinute"
        }, hour, minute, false)
        timePickerDialog.show()
    }

    private fun switchDatePicker() {
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        // monthOfYear is zero-based, so day 3 of month index 1 becomes "03/02/" followed by the
        // year.
        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, monthOfYear, dayOfMonth ->
            val strDay = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth
            val month = monthOfYear + 1
            val strMonth = if (month < 10) "0$month" else month

            findViewById<Button>(R.id.btnDate).text = "$strDay/$strMonth/$selectedYear"
        }, year, month, day)
        datePickerDialog.show()
    }

    override fun onError(message: String?) {
        TODO("Not yet implemented")
    }

    /**
     * The toolbar up arrow closes the screen; the call still falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Expects a non-null list. Batches of up to four images are each compressed with Compressor
     * defaults and appended; five or more only show an alert and add nothing, e.g. three picks add
     * three items.
     */
    override fun onImagesChosen(images: MutableList<ChosenImage>?) {
        if(images!!.size < 5){
            for(chosenImage in images) {
                val compressedImageFile = Compressor(applicationContext)
                    .compressToFile(File(chosenImage.originalPath))

                // A new item carries only the compressed file's absolute path, with empty and zero
                // values for its other constructor arguments; saveToServer later reads that path.
                photoList?.add(PhotoListModel.PhotoItem("", 0, "", false, 0, 0, "", compressedImageFile.absolutePath))
            }

            // A full refresh is used because the items were appended straight into the list the
            // adapter holds.
            photoAdapter.notifyDataSetChanged()

        }else {
            Helper.initAlertDialog(applicationContext, getString(R.string.title_dialog_alert), "อัพโหลดรูปได้ครั้งละไม่เกิน 4 รุป", "ปิด", "", true, object : onClickMyDialogListener {
                override fun onPositive() {

                }

                override fun onNegative() {

                }
            })
        }
    }

    override fun onRecyclerViewItemClick(position: Int, isSign: Boolean) {

    }

    /**
     * Builds a multipart form with job_id and token and one part per image, named photo_0, photo_1
     * and so on. Each image is shrunk to at most 640×480 JPEG at quality 75; if compression throws
     * IOException, the original file is sent instead.
     */
    private fun uploadFile(selectedImages: MutableList<ChosenImage>) {
        Helper.showProgressDialog(this@ReverseBucketActivity)

        val token: String = Hawk.get(getString(R.string.cons_token))
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("job_id", jobData!!.job_id.toString())
            .addFormDataPart("token", token)

        var countPhoto = 0
        for (chosenImage in selectedImages) {
            val file = File(chosenImage.originalPath)
            galleryAddPic(chosenImage.originalPath)
            var compressedImageFile = file
            try {
                compressedImageFile = Compressor(applicationContext)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file)

            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The file name comes from the original path even when the body is the compressed
            // copy.
            val requestFile = RequestBody.create(MediaType.parse("image/jpg"), compressedImageFile)
            multipart.addFormDataPart("photo_" + countPhoto, file.name, requestFile)

            countPhoto++
        }

        val requestBody = multipart.build()
        ServiceManager.instance.service.uploadPhotoMultipleReverse(requestBody).enqueue(object : Callback<ResponseModel> {
            override fun onResponse(call: Call<ResponseModel>?, response: Response<ResponseModel>) {
                Helper.dismissProgressDialog()
                // Both an HTTP 200 and a true success flag are needed before the list is reloaded
                // from the server; every other outcome shows a retry toast.
                if (response.isSuccessful && response.code() == 200) {
                    if (response.body()!!.success) {
                        loadPhoto()
                    } else {
                        Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResponseModel>?, t: Throwable?) {
                Helper.dismissProgressDialog()

                Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun galleryAddPic(currentPhotoPath: String) {
    }

    /**
     * An empty stored token sends the user to the login page without any request. On success the
     * server list replaces photoList and is pushed into the adapter; a null body shows a retry
     * toast, while a false success flag or a network failure only closes the progress dialog.
     */
    private fun loadPhoto(){
        val token: String = Hawk.get(getString(R.string.cons_token), "")

        if(token.isNotEmpty()){
            Helper.showProgressDialog(this)
            ServiceManager.instance.service.loadPhoto(token, jobData!!.job_id!!).enqueue(object : Callback<PhotoListModel>{
                override fun onResponse(call: Call<PhotoListModel>, response: Response<PhotoListModel>) {
                    Helper.dismissProgressDialog()

                    response.body()?.let {
                        if (response.body()?.success == true) {
                            response.body()?.data?.let { list ->
                                photoList = list
                                photoAdapter.updateList(photoList)
                            }
                        }
                    } ?: run {
                        Toast.makeText(Contextor.instance.contextor, "กรุณาลองใหม่อีกครั้ง", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<PhotoListModel>, t: Throwable) {
                    Helper.dismissProgressDialog()
                }
            })
        }else{
            Util.toLoginPage(this)
        }
    }

    /**
     * Only RESULT_OK is handled. If the activity was recreated while a picker was open, the field
     * is null, so a new picker is built; the camera one is reinitialized with the saved
     * storagePath so submit can find the captured file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // image picked from the device
                Picker.PICK_IMAGE_DEVICE -> {
                    if (imagePicker == null) {
                        imagePicker = ImagePicker(this)
                        imagePicker!!.setImagePickerCallback(this)
                    }
                    imagePicker!!.submit(intent)
                }

                // image taken with the camera
                Picker.PICK_IMAGE_CAMERA -> {
                    if (cameraPicker == null) {
                        cameraPicker = CameraImagePicker(this)
                        cameraPicker!!.setImagePickerCallback(this)
                        cameraPicker!!.reinitialize(storagePath)
                    }
                    cameraPicker!!.submit(intent)
                }
            }
        }
    }

    /**
     * Copies the passed return record into the form; any field missing from reverseData is set to
     * null, which shows as empty.
     */
    private fun setForm(){
        findViewById<DxEditText>(R.id.editTextDocuments).setText(reverseData?.documentNo)
        findViewById<Button>(R.id.btnDate).text = reverseData?.date
        findViewById<Button>(R.id.btnTime).text = reverseData?.time
        findViewById<DxEditText>(R.id.editTextYellow).setText(reverseData?.yellow)
        findViewById<DxEditText>(R.id.editTextGreen).setText(reverseData?.green)
        findViewById<DxEditText>(R.id.editTextLightBlue).setText(reverseData?.lightBlue)
        findViewById<DxEditText>(R.id.editTextPurple).setText(reverseData?.purple)
        findViewById<DxEditText>(R.id.editTextBlue).setText(reverseData?.blue)
        findViewById<DxEditText>(R.id.editTextOrange).setText(reverseData?.orange)
        findViewById<DxEditText>(R.id.editTextRed).setText(reverseData?.red)
        findViewById<DxEditText>(R.id.editTextBigYellow).setText(reverseData?.bigYellow)
        findViewById<DxEditText>(R.id.editTextBigRed).setText(reverseData?.bigRed)
        findViewById<DxEditText>(R.id.editTextRemark).setText(reverseData?.remark)
    }

    /**
     * Nothing is sent until the user confirms. The request carries the token, the job id, every
     * form field as text, the date and time labels, the photos and removeList.
     */
    private fun saveToServer(){
        Helper.initAlertDialog(this, getString(R.string.title_dialog_alert), "ยืนยันการบันทึกข้อมูลหรือไม่ ?", "ยืนยัน", getString(R.string.btn_cancel), false, object : onClickMyDialogListener{
            override fun onPositive() {
                val params: HashMap<String, Any> = HashMap()
                val token: String = Hawk.get(getString(R.string.cons_token), "")

                params["token"] = token
                params["document_no"] = findViewById<DxEditText>(R.id.editTextDocuments).text.toString()
                params["date"] = findViewById<Button>(R.id.btnDate).text.toString()
                params["time"] = findViewById<Button>(R.id.btnTime).text.toString()
                params["yellow"] = findViewById<DxEditText>(R.id.editTextYellow).text.toString()
                params["green"] = findViewById<DxEditText>(R.id.editTextGreen).text.toString()
                params["light_blue"] = findViewById<DxEditText>(R.id.editTextLightBlue).text.toString()
                params["purple"] = findViewById<DxEditText>(R.id.editTextPurple).text.toString()
                params["blue"] = findViewById<DxEditText>(R.id.editTextBlue).text.toString()
                params["orange"] = findViewById<DxEditText>(R.id.editTextOrange).text.toString()
                params["red"] = findViewById<DxEditText>(R.id.editTextRed).text.toString()
                params["large_yellow"] = findViewById<DxEditText>(R.id.editTextBigYellow).text.toString()
                params["large_red"] = findViewById<DxEditText>(R.id.editTextBigRed).text.toString()
                params["remark"] = findViewById<DxEditText>(R.id.editTextRemark).text.toString()
                // Both jobData and its job_id must be non-null here, or the assertions throw.
                params["job_id"] = jobData!!.job_id!!

                // The index advances for every item, including those skipped, so keys can have
                // gaps: with a first item whose path is null and a second local file, only photo_1
                // is sent.
                var i = 0
                for(photoItem in photoList!!){
                    // Only items with a path are encoded; Util.encoder receives the local file
                    // path.
                    val photo = photoItem.path?.let { Util.encoder(it) }

                    if(photo?.isNotEmpty() == true) {
                        params["photo_" + i] = photo.toString()
                    }

                    i++
                }

                // The remove list travels as a JSON array string, e.g. [3,7].
                val json = Gson().toJson(removeList)
                params["remove_list"] = json

                Helper.showProgressDialog(this@ReverseBucketActivity)

                // An HTTP success always finishes the screen with ARGS_RELOAD_DATA set; when the
                // success flag is false the server's msg is shown first. An HTTP error shows the
                // response message and keeps the screen open. The progress dialog is closed on
                // every path.
                ServiceManager.instance.service.saveReverseBucket(params).enqueue(object : Callback<ResponseModel> {
                    override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model?.success == true) {
                                // This assigns a new Intent to the activity's intent property, and
                                // that object carries the reload flag back through setResult.
                                intent = Intent()
                                intent.putExtra(ARGS_RELOAD_DATA, true)
                                setResult(RESULT_OK, intent)
                                this@ReverseBucketActivity.finish()
                            }else {
                                Toast.makeText(Contextor.instance.contextor, model?.msg, Toast.LENGTH_SHORT).show()

                                intent = Intent()
                                intent.putExtra(ARGS_RELOAD_DATA, true)
                                setResult(RESULT_OK, intent)
                                this@ReverseBucketActivity.finish()
                            }
                        }else {
                            Toast.makeText(Contextor.instance.contextor, response.message(), Toast.LENGTH_SHORT).show()
                        }

                        Helper.dismissProgressDialog()
                    }

                    override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                        t.printStackTrace()
                        Toast.makeText(Contextor.instance.contextor, getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()

                        Helper.dismissProgressDialog()
                    }
                })
            }

            override fun onNegative() {

            }

        })
    }
}
