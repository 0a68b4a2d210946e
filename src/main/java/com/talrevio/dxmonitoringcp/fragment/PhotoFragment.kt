/*
 * Lists, adds and uploads the photos and signature images of one job, identified by jobId, in two
 * two-column grids. loadPhoto fetches every item for the job from the server, splits it by isSign
 * into photoList and signList, then refreshes both adapters and the empty labels. The add button
 * asks for camera and storage permissions and opens a bottom sheet offering the camera or the
 * gallery. Chosen images are compressed and sent as a multipart form, and a successful upload
 * triggers loadPhoto again. The lists, jobId, returnData and the camera output path are saved with
 * the instance state, so a recreated screen can rebuild itself without a new request.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.activity.PhotoDetailActivity
import com.talrevio.dxmonitoringcp.adapter.PhotoAdapter
import com.talrevio.dxmonitoringcp.model.PhotoListModel
import com.talrevio.dxmonitoringcp.model.ProductReturnModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.Util
import com.talrevio.dxmonitoringcp.util.UtilsPermissions
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener
import com.talrevio.dxmonitoringcp.util.ARGS_JOB_ID
import com.talrevio.dxmonitoringcp.util.ARGS_RELOAD_DATA
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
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
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the click listener for both photo grids and for the add button, and as the picker
 * callback for both the camera and the gallery picker.
 */
class PhotoFragment : Fragment, PhotoAdapter.ItemClick, View.OnClickListener, ImagePickerCallback {
    private lateinit var rvPhotoList: androidx.recyclerview.widget.RecyclerView
    private lateinit var rvSignImage: androidx.recyclerview.widget.RecyclerView
    private lateinit var btnAddPhoto: FloatingActionButton
    /**
     * Built on each gallery pick; onActivityResult rebuilds it if it is null when a result
     * arrives.
     */
    private var imagePicker: ImagePicker? = null
    /**
     * Built on each camera shot; onActivityResult rebuilds it with storagePath if it is null when
     * the result arrives.
     */
    private var cameraPicker: CameraImagePicker? = null
    private var mBtnSheetDialog: BottomSheetDialog? = null
    /**
     * Anchor view for the permission Snackbar, found in bindView.
     */
    private var rootView: View? = null
    /**
     * Only checked for null here: when it is null the add button is hidden. It is also saved and
     * restored with the instance state.
     */
    private var returnData: ProductReturnModel? = null
    /**
     * Sent with every photo load and every upload.
     */
    private var jobId: Int = 0
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * Filled by loadPhoto with the items whose isSign is false; signList below gets the ones where
     * it is true.
     */
    private var photoList: ArrayList<PhotoListModel.PhotoItem>? = null
    private lateinit var signAdapter: PhotoAdapter
    private var signList: ArrayList<PhotoListModel.PhotoItem>? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var tvEmptyPhoto: TextView
    private lateinit var tvEmptySign: TextView
    /**
     * Path returned by the camera picker for the photo being taken; kept in saved state so the
     * picker can be rebuilt after the activity is recreated.
     */
    private var storagePath: String? = null

    companion object {
        /**
         * Packs the return data and job id into the arguments bundle, which onCreate reads back
         * and which survives the fragment being recreated.
         */
        @JvmStatic
        fun newInstance(returnData: ProductReturnModel?, jobId: Int): PhotoFragment {
            val fragment = PhotoFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_RETURN_DATA, returnData)
            bundle.putInt(ARGS_JOB_ID, jobId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The system recreates fragments through this no-argument constructor, so every input has to
     * arrive through the arguments bundle.
     */
    constructor() : super()

    /**
     * Arguments are read first; onRestoreInstanceState may overwrite returnData and jobId later
     * with the saved values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            returnData = args.getParcelable<Parcelable>(ARGS_RETURN_DATA) as ProductReturnModel?
            jobId = args.getInt(ARGS_JOB_ID)
        }
    }

    /**
     * Runs after onCreateView, so btnAddPhoto and both adapters already exist here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (returnData == null) {
            btnAddPhoto.visibility = View.GONE
        }

        // On a first start the data comes from the server; after recreation it comes from the
        // saved bundle, and no request is made.
        if (savedInstanceState == null) {
            loadPhoto()
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }


    /**
     * Replaces both list fields with the saved lists and passes them to the adapters, then updates
     * the empty labels to match.
     */
    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        jobId = savedInstanceState.getInt(ARGS_JOB_ID)
        returnData = savedInstanceState.getParcelable(ARGS_RETURN_DATA)
        photoList = savedInstanceState.getParcelableArrayList("PHOTO_LIST")
        signList = savedInstanceState.getParcelableArrayList("SIGN_LIST")

        photoAdapter.updateList(photoList)
        signAdapter.updateList(signList)

        emptyResult()


        // The key is only present if onSaveInstanceState ran, and then the value may still be null
        // if no photo was ever taken.
        if (savedInstanceState.containsKey("picker_path")) {
            storagePath = savedInstanceState.getString("picker_path")
        }
    }

    /**
     * Mirrors onRestoreInstanceState; the keys written here must match the ones read there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("picker_path", storagePath)
        outState.putParcelableArrayList("PHOTO_LIST", photoList)
        outState.putParcelableArrayList("SIGN_LIST", signList)
        outState.putInt(ARGS_JOB_ID, jobId)
        outState.putParcelable(ARGS_RETURN_DATA, returnData)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_photo, container, false)
        bindView(view)
        return view
    }

    /**
     * Finds the views, builds the two adapters and wires the refresh and add listeners. It must
     * run before anything that touches the lateinit views or adapters.
     */
    private fun bindView(view: View) {
        rvPhotoList = view.findViewById(R.id.rvImageList)
        btnAddPhoto = view.findViewById(R.id.ftAddImage)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        tvEmptyPhoto = view.findViewById(R.id.tv_photo_empty)
        tvEmptySign = view.findViewById(R.id.tv_sign_empty)
        rvSignImage = view.findViewById(R.id.rv_sign_image)

        // The lists are only created when missing, so lists that are already held survive when the
        // view is rebuilt.
        if (photoList == null) photoList = ArrayList()
        if (signList == null) signList = ArrayList()

        // The last constructor argument is false here and true for the signature adapter below.
        // Both grids use two columns.
        photoAdapter = PhotoAdapter(requireContext(), photoList!!, this, false)
        rvPhotoList.adapter = photoAdapter
        rvPhotoList.layoutManager = GridLayoutManager(getContext(), 2)
        rvPhotoList.itemAnimator = DefaultItemAnimator()
        photoAdapter.notifyDataSetChanged()

        signAdapter = PhotoAdapter(requireContext(), signList!!, this, true)
        rvSignImage.adapter = signAdapter
        rvSignImage.layoutManager = GridLayoutManager(getContext(), 2)
        rvSignImage.itemAnimator = DefaultItemAnimator()
        signAdapter.notifyDataSetChanged()

        // The refresh spinner is cleared at once, because loadPhoto shows its own progress dialog.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            loadPhoto()
        }

        btnAddPhoto.setOnClickListener(this)
        rootView = view.findViewById(R.id.root_view)
    }

    /**
     * Called by either picker with the chosen files. A list of 1 to 4 images is uploaded; 5 or
     * more only shows an alert. An empty list still reaches uploadFile, which then sends only
     * job_id and token.
     */
    override fun onImagesChosen(images: List<ChosenImage>) {
        // At most 4 images may be uploaded at once
        if (images.size < 5) {
            uploadFile(images)
        } else {
            Helper.initAlertDialog(requireContext(),
                    getString(R.string.title_dialog_alert),
                    "อัพโหลดรูปได้ครั้งละไม่เกิน 4 รุป",
                    "ปิด", "", true,
                    object : onClickMyDialogListener {
                        override fun onNegative() {

                        }

                        override fun onPositive() {

                        }
                    })
        }
    }

    /**
     * Builds one multipart form with job_id, token and one part per image, and posts it in a
     * single request.
     */
    private fun uploadFile(selectedImages: List<ChosenImage>) {
        Helper.showProgressDialog(requireActivity())
        // Read without a default, so this expects a stored token.
        val token: String = Hawk.get(getString(R.string.cons_token))
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("job_id", jobId.toString())
        builder.addFormDataPart("token", token)

        for (i in selectedImages.indices) {
            val chosenImage = selectedImages[i]
            val file = File(chosenImage.originalPath)
            galleryAddPic(chosenImage.originalPath)
            // If compression throws, the original file is uploaded as it is.
            var compressedImage = file
            try {
                // Scales the image to fit within 640x480 and writes it as a JPEG at quality 75.
                compressedImage = Compressor(context)
                        .setMaxWidth(640)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFile(file)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val photoBody = RequestBody.create(MediaType.parse("image/jpg"), compressedImage)
            // Part names follow the list index: three images give photo_0, photo_1 and photo_2,
            // each named after its original file.
            builder.addFormDataPart("photo_" + i, file.name, photoBody)
        }

        val formBody = builder.build()
        ServiceManager.instance.service
                .uploadPhotoMultipleReverse(formBody)
                .enqueue(object : Callback<ResponseModel> {
                    override fun onResponse(call: Call<ResponseModel>?, response: Response<ResponseModel>?) {
                        Helper.dismissProgressDialog()
                        // A screen that has gone has no lists to reload.
                        if (view == null) return
                        if (response != null) {
                            // A reload happens only for an HTTP 200 whose body reports success;
                            // any other reply shows a retry toast. A null response only closes the
                            // dialog.
                            if (response.isSuccessful && response.code() == 200) {
                                val result = response.body()!!
                                if (result.success) {
                                    loadPhoto()
                                } else {
                                    Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseModel>?, t: Throwable?) {
                        Helper.dismissProgressDialog()
                        Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Broadcasts a media scan request for the file, so the device gallery picks up the image at
     * that path.
     */
    private fun galleryAddPic(path: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(path)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        activity?.sendBroadcast(mediaScanIntent)
    }

    /**
     * Single-image upload: sends the compressed file as the part "file" together with job_id and
     * token, and reloads on success the same way as the multi-image version.
     */
    private fun uploadFile(selectedImagePath: String) {
        Helper.showProgressDialog(requireActivity())
        galleryAddPic(selectedImagePath)
        val file = File(selectedImagePath)
        var objFile = file

        try {
            objFile = Compressor(activity)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .compressToFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val photoBody = RequestBody.create(MediaType.parse("image/jpg"), objFile)

        val token: String = Hawk.get(getString(R.string.cons_token))
        val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, photoBody)
                .addFormDataPart("job_id", jobId.toString())
                .addFormDataPart("token", token)
                .build()

        ServiceManager.instance.service
                .uploadPhotoReverse(body)
                .enqueue(object : Callback<ResponseModel> {
                    override fun onResponse(call: Call<ResponseModel>?, response: Response<ResponseModel>?) {
                        Helper.dismissProgressDialog()
                        if (response != null) {
                            if (response.isSuccessful && response.code() == 200) {
                                val result = response.body()!!
                                if (result.success) {
                                    loadPhoto()
                                } else {
                                    Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseModel>?, t: Throwable?) {
                        Helper.dismissProgressDialog()
                        Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                    }
                })
    }


    /**
     * Picker errors are ignored, and no message is shown.
     */
    override fun onError(message: String?) {

    }

    /**
     * Routes the results of the camera, the gallery and the detail screen. Results other than
     * RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Picker.PICK_IMAGE_CAMERA -> {
                    // The picker is null here if the fragment was recreated while the camera was
                    // open; reinitialize gets the saved storagePath so the new picker can find the
                    // photo that was taken.
                    if (cameraPicker == null) {
                        cameraPicker = CameraImagePicker(this)
                        cameraPicker!!.setImagePickerCallback(this)
                        cameraPicker!!.reinitialize(storagePath)
                    }
                    cameraPicker!!.submit(data)
                }
                Picker.PICK_IMAGE_DEVICE -> {
                    if (imagePicker == null) {
                        imagePicker = ImagePicker(this)
                        imagePicker!!.setImagePickerCallback(this)
                    }
                    imagePicker!!.submit(data)
                }
                // This matches the request code used in onRecyclerViewItemClick. The list is
                // reloaded only when the detail screen returns ARGS_RELOAD_DATA set to true.
                34134 -> {
                    val isReloadData = data != null && data.getBooleanExtra(ARGS_RELOAD_DATA, false)
                    if (isReloadData)
                        loadPhoto()
                }
            }
        }
    }

    /**
     * Only the add button is handled; any other view is ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            btnAddPhoto -> {
                requestMultiplePermissions()
            }
        }
    }

    /**
     * Asks for the camera and both storage permissions together. The bottom sheet opens only if
     * none of them is denied.
     */
    private fun requestMultiplePermissions() {
        val permissions: Array<String> = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        UtilsPermissions.onRequestPermission(requireContext(), object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (!UtilsPermissions.hasDeniedPermission(report)) {
                    showBtnDialog()
                } else {
                    // When any permission is denied, the Snackbar action opens this app's details
                    // page in system settings so the user can grant it there.
                    val snackbar = Snackbar.make(rootView!!, R.string.msg_access_storage_camera, Snackbar.LENGTH_SHORT)
                    snackbar.setAction(R.string.msg_setting) {
                        val intent = Intent()
                        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", activity!!.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    snackbar.show()
                }
            }

            // Continues the request without showing any rationale, so the system prompt still
            // appears.
            override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                token.continuePermissionRequest()
            }
        }, permissions)
    }

    /**
     * Builds a new bottom sheet on every call and stores it in mBtnSheetDialog, so the two
     * listeners below dismiss the latest one.
     */
    private fun showBtnDialog() {
        val mContentView: View
        mContentView = layoutInflater.inflate(R.layout.buttom_sheet_layout, null)
        mBtnSheetDialog = BottomSheetDialog(requireContext())
        mBtnSheetDialog!!.setContentView(mContentView)

        val btnTakePhoto = mContentView.findViewById<TextView>(R.id.menu_bottom_sheet_photo_camera)
        val btnSelectPick = mContentView.findViewById<TextView>(R.id.menu_bottom_sheet_photo_album)

        btnTakePhoto.setOnClickListener(takePhotoListener)
        btnSelectPick.setOnClickListener(selectPhotoListener)

        mBtnSheetDialog?.show()
    }

    /**
     * The sheet is closed before the camera starts, so it is not still showing when the user comes
     * back.
     */
    private val takePhotoListener = View.OnClickListener {
        if (mBtnSheetDialog != null) {
            if (mBtnSheetDialog!!.isShowing) {
                mBtnSheetDialog!!.dismiss()
            }
        }
        takePicture()
    }

    private val selectPhotoListener = View.OnClickListener {
        if (mBtnSheetDialog != null) {
            if (mBtnSheetDialog!!.isShowing) {
                mBtnSheetDialog!!.dismiss()
            }
        }
        pickImageSingle()
    }

    /**
     * Enables multiple selection, which is why onImagesChosen has to check how many images
     * arrived.
     */
    private fun pickImageSingle() {
        imagePicker = ImagePicker(this)
        imagePicker!!.shouldGenerateMetadata(true)
        imagePicker!!.shouldGenerateThumbnails(true)
        imagePicker!!.setImagePickerCallback(this)
        imagePicker!!.allowMultiple()
        imagePicker!!.pickImage()
    }

    /**
     * pickImage returns the path the camera will write to; it is kept for onActivityResult and for
     * saved state.
     */
    private fun takePicture() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker!!.shouldGenerateMetadata(true)
        cameraPicker!!.shouldGenerateThumbnails(true)
        cameraPicker!!.setImagePickerCallback(this)
        storagePath = cameraPicker!!.pickImage()
    }

    /**
     * isSign chooses which list the position indexes into. The detail screen gets the item, the
     * isSign flag under ARGS_HIDE_BTN_DELETE, and a matching title.
     */
    override fun onRecyclerViewItemClick(position: Int, isSign: Boolean) {
        val item: PhotoListModel.PhotoItem? = if (isSign) {
            if (signList != null)
                signList!![position]
            else
                null
        } else {
            if (photoList != null)
                photoList!![position]
            else
                null
        }

        val title: String = if (isSign) {
            getString(R.string.txt_signature)
        } else {
            getString(R.string.txt_picture)
        }

        val intent = Intent(requireContext(), PhotoDetailActivity::class.java)
        intent.putExtra(ARGS_PHOTO_ITEM, item)
        intent.putExtra(ARGS_HIDE_BTN_DELETE, isSign)
        intent.putExtra("TITLE", title)

        startActivityForResult(intent, 34134)
    }

    /**
     * Clears both lists and the adapters before the request, so the old items disappear while
     * loading. Without a stored token it goes to the login page instead.
     */
    private fun loadPhoto() {
        photoList?.clear()
        signList?.clear()
        photoAdapter.updateList(photoList)
        signAdapter.updateList(signList)
        // Reads the token with an empty default, so a missing token also leads to the login page.
        val token: String = Hawk.get(requireContext().getString(R.string.cons_token), "")
        if (token.isNotEmpty()) {
            Helper.showProgressDialog(requireActivity())
            ServiceManager.instance.service
                    .loadPhoto(token, jobId)
                    .enqueue(object : Callback<PhotoListModel> {
                        override fun onFailure(call: Call<PhotoListModel>?, t: Throwable?) {
                            Helper.dismissProgressDialog()
                        }

                        // Adapters and empty labels are updated only when the body reports success
                        // and has data; otherwise the cleared lists stay as they are.
                        override fun onResponse(call: Call<PhotoListModel>?, response: Response<PhotoListModel>) {
                            Helper.dismissProgressDialog()

                            val model = response.body()
                            if (model != null) {
                                if (model.success) {
                                    val listItem = model.data
                                    if (listItem != null) {
                                        for (item: PhotoListModel.PhotoItem in listItem) {
                                            // Each item goes to exactly one list: isSign true to
                                            // the signature grid, false to the photo grid.
                                            if (item.isSign!!)
                                                signList!!.add(item)
                                            else
                                                photoList!!.add(item)
                                        }

                                        photoAdapter.updateList(photoList)
                                        signAdapter.updateList(signList)
                                        emptyResult()
                                    }
                                }
                            } else {
                                // Shown only when the body could not be read; a body with success
                                // false shows nothing.
                                Toast.makeText(Contextor.instance.contextor, "กรุณาลองใหม่อีกครั้ง", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
        } else {
            Util.toLoginPage(requireActivity())
        }
    }

    /**
     * Shows each list's empty label only while that list has no items.
     */
    private fun emptyResult() {
        if (signList!!.size == 0)
            tvEmptySign.visibility = View.VISIBLE
        else
            tvEmptySign.visibility = View.GONE

        if (photoList!!.size == 0)
            tvEmptyPhoto.visibility = View.VISIBLE
        else
            tvEmptyPhoto.visibility = View.GONE
    }

    /**
     * Closes any progress dialog still open when the screen pauses, since the network callbacks
     * may arrive later.
     */
    override fun onPause() {
        super.onPause()
        Helper.dismissProgressDialog()
    }
}
