/*
 * Runs a screen where the user rates a job's transporter and driver and attaches photos to that
 * rating. On first creation, loadDataRate fetches any existing rating and its photos. setContent
 * then either locks the screen in view mode or leaves the four rate buttons, reason radio group,
 * comment box and submit button editable. Photos come from the gallery or camera pickers after a
 * permission check and are compressed and posted as multipart forms; deleting a photo goes through
 * a confirmation and a server request, and each successful change calls loadDataRate again.
 * jobObject comes from the arguments, while rate, photoList, isView and the camera storagePath are
 * shared by these paths and are saved and restored across recreation.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talrevio.dxmonitoringcp.Contextor
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.activity.PhotoDetailActivity
import com.talrevio.dxmonitoringcp.adapter.PhotoAdapter
import com.talrevio.dxmonitoringcp.model.JobDetailModel
import com.talrevio.dxmonitoringcp.model.PhotoListModel
import com.talrevio.dxmonitoringcp.model.RateModel
import com.talrevio.dxmonitoringcp.model.ResponseModel
import com.talrevio.dxmonitoringcp.service.ServiceManager
import com.talrevio.dxmonitoringcp.util.Helper
import com.talrevio.dxmonitoringcp.util.UtilsPermissions
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener
import com.talrevio.dxmonitoringcp.util.ARGS_PHOTO_LIST
import com.talrevio.dxmonitoringcp.util.ARGS_RELOAD_DATA
import com.talrevio.dxmonitoringcp.util.LOGTAG
import com.talrevio.dxmonitoringcp.util.CONS_VALUE_RATE_ANGRY
import com.talrevio.dxmonitoringcp.util.CONS_VALUE_RATE_BAD
import com.talrevio.dxmonitoringcp.util.CONS_VALUE_RATE_NORMAL
import com.talrevio.dxmonitoringcp.util.CONS_VALUE_RATE_WELL
import com.google.android.material.bottomsheet.BottomSheetDialog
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
 * Acts as the click listener for its own buttons, the item-click handler for PhotoAdapter, and the
 * result callback for both image pickers, so all user actions and picker results arrive at methods
 * of this class.
 */
class TransporterRateFragment : Fragment(), View.OnClickListener, PhotoAdapter.ItemClick, ImagePickerCallback {

    /**
     * Read from the arguments in onCreateView and again from saved state on restore. Its job_id,
     * to_org_id and to_id are unwrapped with !!, so a job without them throws when loading or
     * submitting.
     */
    private lateinit var jobObject: JobDetailModel
    private lateinit var mBtnRateAngry: Button
    private lateinit var mBtnRateBad: Button
    private lateinit var mBtnRateWell: Button
    private lateinit var mBtnRateNormal: Button
    private lateinit var mTvTransporter: TextView
    /**
     * Becomes true once setContent finds a saved rating. While true, reasonRadioGroup leaves the
     * reason group untouched, including during the programmatic clicks setContent makes.
     */
    private var isView: Boolean = false
    private lateinit var btnAddPhoto: Button

    /**
     * Stays null until loadDataRate gets a successful reply or state is restored; setContent does
     * nothing while it is null.
     */
    private var rate: RateModel? = null
    /**
     * bindView starts it as an empty list, and loadDataRate or a restore replaces the reference.
     * onRecyclerViewItemClick indexes into this list, so it must be the same list the adapter was
     * last given through updateList.
     */
    private var photoList: ArrayList<PhotoListModel.PhotoItem>? = null
    private lateinit var photoAdapter: PhotoAdapter
    private var rootView: View? = null
    private var btnSheetDialogViewPhoto: BottomSheetDialog? = null
    private lateinit var rvPhoto: RecyclerView

    private lateinit var mTvDriver: TextView
    private lateinit var mBtnSubmitRate: Button
    private lateinit var mEdComment: EditText
    private lateinit var mIvDriverPhoto: ImageView
    private lateinit var mRadioGroup: RadioGroup
    /**
     * Holds the text of the last checked reason radio button and starts as an empty string in
     * bindView. submitData puts it before the comment only for angry and bad ratings, for example
     * reason "R" and comment "late" give "R | late".
     */
    private var radioText: String? = null
    private var mBtnSheetDialog: BottomSheetDialog? = null
    private lateinit var imagePicker: ImagePicker
    private lateinit var cameraPicker: CameraImagePicker
    /**
     * Holds the file path CameraImagePicker returns for the photo it will capture. It is saved
     * with the instance state so that onActivityResult can rebuild the camera picker after the
     * fragment is recreated.
     */
    private var storagePath: String? = null

    companion object {
        /**
         * Puts the job into the arguments bundle. onCreateView reads it back with !!, so a
         * fragment created any other way throws there.
         */
        fun newInstance(jobObject: JobDetailModel): TransporterRateFragment {
            return TransporterRateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_JOB_DATA, jobObject)
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so the views are already bound. A fresh screen asks the server for
     * the rating, while a recreated one rebuilds from the bundle without a network call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState == null) {
            loadDataRate()
            return
        }
        onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Needs the views and adapter that bindView set up, because setContent and updateList write
     * into them. The keys read here must match those written in onSaveInstanceState.
     */
    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        jobObject = savedInstanceState.getParcelable(ARGS_JOB_DATA)!!
        rate = savedInstanceState.getParcelable(ARGS_RATE_DATA)
        isView = savedInstanceState.getBoolean("IS_VIEW")
        photoList = savedInstanceState.getParcelableArrayList(ARGS_PHOTO_LIST)

        setContent()
        photoAdapter.updateList(photoList)
        if (savedInstanceState.containsKey("picker_path")) {
            storagePath = savedInstanceState.getString("picker_path")
        }
    }

    /**
     * Writes the job, rating, view flag, camera path and photo list so onRestoreInstanceState can
     * rebuild the screen without reloading from the server.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ARGS_JOB_DATA, jobObject)
        outState.putParcelable(ARGS_RATE_DATA, rate)
        outState.putBoolean("IS_VIEW", isView)
        outState.putString("picker_path", storagePath)
        outState.putParcelableArrayList(ARGS_PHOTO_LIST, photoList)
    }

    /**
     * Closes any alert or progress dialog opened through Helper when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        Helper.dismissAlertDialog()
        Helper.dismissProgressDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_transporter_rate, container, false)
        // Read before bindView, because bindView fills the transporter name, the driver name and
        // the driver photo from this object.
        jobObject = requireArguments().getParcelable(ARGS_JOB_DATA)!!
        bindView(view);
        return view
    }

    /**
     * Treats the four rate buttons as a single-choice group: the clicked one becomes selected with
     * the highlight background, and the other three are cleared. Angry and bad ask for the reason
     * group to be shown; normal and well ask for it to be hidden.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBtnRateAngry -> {
                setBackgroundBtn(mBtnRateAngry, true)
                setBackgroundBtn(mBtnRateBad, false)
                setBackgroundBtn(mBtnRateNormal, false)
                setBackgroundBtn(mBtnRateWell, false)
                reasonRadioGroup(true)
            }
            mBtnRateBad -> {
                setBackgroundBtn(mBtnRateAngry, false)
                setBackgroundBtn(mBtnRateBad, true)
                setBackgroundBtn(mBtnRateNormal, false)
                setBackgroundBtn(mBtnRateWell, false)
                reasonRadioGroup(true)
            }
            mBtnRateWell -> {
                setBackgroundBtn(mBtnRateAngry, false)
                setBackgroundBtn(mBtnRateBad, false)
                setBackgroundBtn(mBtnRateNormal, false)
                setBackgroundBtn(mBtnRateWell, true)
                reasonRadioGroup(false)
            }
            mBtnRateNormal -> {
                setBackgroundBtn(mBtnRateAngry, false)
                setBackgroundBtn(mBtnRateBad, false)
                setBackgroundBtn(mBtnRateNormal, true)
                setBackgroundBtn(mBtnRateWell, false)
                reasonRadioGroup(false)
            }
            mBtnSubmitRate -> {
                onClickBtnSubmit()
            }
            btnAddPhoto -> {
                requestMultiplePermissions()
            }
        }
    }

    /**
     * Does nothing in view mode, so a saved angry or bad rating replayed by setContent does not
     * bring up the reason choices.
     */
    private fun reasonRadioGroup(isShow: Boolean) {
        if (!isView) {
            mRadioGroup.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Checks in this order: a comment is required when angry or bad is selected, then at least one
     * rate must be selected. A confirmation naming the driver and destination organisation
     * follows, and only its positive button submits. No reason choice is required, so radioText
     * may still be empty.
     */
    private fun onClickBtnSubmit() {
        if ((mBtnRateAngry.isSelected || mBtnRateBad.isSelected)) {
            if (mEdComment.text.toString().trim().isEmpty()) {
                Helper.initAlertDialog(requireContext(), getString(R.string.title_dialog_alert), getString(R.string.msg_require_comment), getString(R.string.btn_ok), "", true, null)
                return
            }
        }
        if (!(mBtnRateAngry.isSelected || mBtnRateBad.isSelected || mBtnRateNormal.isSelected || mBtnRateWell.isSelected)) {
            Helper.initAlertDialog(requireContext(), getString(R.string.title_dialog_alert), getString(R.string.msg_require_rate), getString(R.string.btn_ok), "", true, null)
            return
        }
        Helper.initAlertDialog(requireContext(), getString(R.string.title_dialog_alert), getString(R.string.msg_confirm_rate).plus(" ").plus(jobObject.driver_name).plus("/").plus(jobObject.to_org_title), getString(R.string.btn_ok), getString(R.string.btn_cancel), false, object : onClickMyDialogListener {
            override fun onPositive() {
                submitData()
            }

            override fun onNegative() {

            }
        })
    }

    /**
     * Turns the selected button into its rate constant and, for angry or bad, puts the reason
     * before the comment. Example: with normal selected and comment "ok", the request carries
     * CONS_VALUE_RATE_NORMAL and "ok" unchanged. rateValue stays 0 only if nothing is selected,
     * which onClickBtnSubmit already rejects.
     */
    private fun submitData() {
        val toOrgId = jobObject.to_org_id!!
        val jobId = jobObject.job_id!!
        val toId = jobObject.to_id!!
        var comment = mEdComment.text.toString()
        var rateValue = 0
        when {
            mBtnRateAngry.isSelected -> {
                rateValue = CONS_VALUE_RATE_ANGRY
                comment = "$radioText | $comment"
            }
            mBtnRateBad.isSelected -> {
                rateValue = CONS_VALUE_RATE_BAD
                comment = "$radioText | $comment"
            }
            mBtnRateNormal.isSelected -> {
                rateValue = CONS_VALUE_RATE_NORMAL
            }
            mBtnRateWell.isSelected -> {
                rateValue = CONS_VALUE_RATE_WELL
            }
        }
        // Read from Hawk with no default value, unlike the map-based requests, which fall back to
        // an empty string.
        val token = Hawk.get<String>(getString(R.string.cons_token))
        Helper.showProgressDialog(requireContext())
        ServiceManager.instance.service.submitRate(token, jobId, rateValue, toOrgId, toId, comment).enqueue(object : Callback<ResponseModel> {
            // onResponse also runs for non-2xx replies. Only a body with success true is returned
            // as RESULT_OK and finishes the activity, if the screen is still there; any other
            // reply shows its message and, like onFailure, keeps the screen open.
            override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                Helper.dismissProgressDialog()
                if (response.body()?.success != true) {
                    Toast.makeText(Contextor.instance.contextor, response.body()?.msg ?: response.message(), Toast.LENGTH_SHORT).show()
                    return
                }
                val intent = Intent()
                intent.putExtra("result", response.body())
                activity?.setResult(Activity.RESULT_OK, intent)

                activity?.finish()
            }

            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                Helper.dismissProgressDialog()
                Log.i(LOGTAG, "Failed")
            }
        })
    }

    /**
     * isSelected is the state that onClickBtnSubmit and submitData read. The background colour is
     * only the visual sign of it.
     */
    private fun setBackgroundBtn(button: Button, select: Boolean) {
        if (select) {
            button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent2))
            button.isSelected = true
        } else {
            button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            button.isSelected = false
        }
    }

    /**
     * Finds every view, fills the header from jobObject, loads the driver photo, routes clicks to
     * onClick and attaches the photo grid. It must run before setContent or any adapter update.
     */
    private fun bindView(view: View) {
        mBtnRateAngry = view.findViewById(R.id.btn_rate_angry)
        mBtnRateBad = view.findViewById(R.id.btn_rate_bad);
        mBtnRateWell = view.findViewById(R.id.btn_rate_well);
        mBtnRateNormal = view.findViewById(R.id.btn_rate_normal);
        mTvTransporter = view.findViewById(R.id.tv_transporter);
        mTvDriver = view.findViewById(R.id.tv_driver);
        mBtnSubmitRate = view.findViewById(R.id.btn_submit_rate)
        mEdComment = view.findViewById(R.id.tv_comment)
        rvPhoto = view.findViewById(R.id.rvPhoto)
        btnAddPhoto = view.findViewById(R.id.btn_add_photo)
        mIvDriverPhoto = view.findViewById(R.id.iv_driver_photo)
        mRadioGroup = view.findViewById(R.id.radioGroup)
        rootView = view.findViewById(R.id.root_view)

        radioText = ""

        // Looks up the checked button by its id inside the fragment view and keeps its text.
        // Switching to normal or well does not clear the stored text, but submitData ignores it
        // for those rates.
        mRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val radio: RadioButton = view.findViewById(checkedId)
            radioText = radio.text.toString()
        }

        mTvTransporter.text = jobObject.to_org_title;
        mTvDriver.text = jobObject.driver_name

        // Shows a transparent colour while the driver photo loads and a person icon if loading
        // fails.
        val options = RequestOptions
                .placeholderOf(R.color.transparent2)
                .error(R.drawable.ic_person_blue_grey_400_48dp)
        Glide.with(this)
                .setDefaultRequestOptions(options)
                .load(jobObject.driver_photo)
                .into(mIvDriverPhoto)

        mBtnRateAngry.setOnClickListener(this)
        mBtnRateBad.setOnClickListener(this)
        mBtnRateNormal.setOnClickListener(this)
        mBtnRateWell.setOnClickListener(this)
        mBtnSubmitRate.setOnClickListener(this)
        btnAddPhoto.setOnClickListener(this)

        // On first binding no list exists yet, so the adapter receives an empty list that a later
        // updateList replaces.
        if (photoList == null) {
            photoList = ArrayList()
        }
        // The adapter reports item clicks back to this fragment. The grid shows two photos per
        // row.
        photoAdapter = PhotoAdapter(requireContext(), photoList!!, this, false)
        rvPhoto.adapter = photoAdapter
        rvPhoto.layoutManager = GridLayoutManager(context, 2)
        rvPhoto.itemAnimator = DefaultItemAnimator()
        photoAdapter.notifyDataSetChanged()
    }

    /**
     * Posts the token, or an empty string when none is stored, and the job id. On an HTTP success
     * reply it stores the rating and photo list, applies them with setContent and refreshes the
     * grid. A failure only closes the progress dialog. It is called on first creation, after each
     * photo upload or delete, and on a reload result.
     */
    fun loadDataRate() {
        Helper.showProgressDialog(requireContext())
        val map = LinkedHashMap<String, Any>()
        val token = Hawk.get(getString(R.string.cons_token), "");
        map["token"] = token
        map["job_id"] = jobObject.job_id!!
        ServiceManager.instance.service.loadRate(map).enqueue(object : retrofit2.Callback<RateModel> {
            override fun onResponse(call: Call<RateModel>, response: Response<RateModel>) {
                Helper.dismissProgressDialog()
                if (response.isSuccessful) {
                    rate = response.body()
                    photoList = response.body()?.data?.photoList
                    setContent()
                    photoAdapter.updateList(photoList)
                }
            }

            override fun onFailure(call: Call<RateModel>, t: Throwable) {
                Helper.dismissProgressDialog()
            }
        })
    }

    /**
     * First locks every control, then unlocks according to the saved rate value. A known constant
     * replays a click on its button so that button shows as selected, and only that button is
     * re-enabled while the comment and submit stay locked. Any other value, including a missing
     * rate, re-enables everything and clears isView. Example: a saved value of CONS_VALUE_RATE_BAD
     * leaves only the bad button enabled and highlighted, with the saved comment shown read-only.
     */
    private fun setContent() {
        if (this.rate == null)
            return
        mBtnRateAngry.isEnabled = false
        mBtnRateBad.isEnabled = false
        mBtnRateNormal.isEnabled = false
        mBtnRateWell.isEnabled = false

        val comment = rate!!.data?.rateData?.comment
        mEdComment.setText(comment)
        mEdComment.isEnabled = false

        mEdComment.clearFocus()
        mEdComment.isFocusableInTouchMode = false

        mBtnSubmitRate.isEnabled = false
        // Set before the replayed click below, so reasonRadioGroup ignores the angry or bad branch
        // in onClick.
        isView = true

        when(this.rate!!.data?.rateData?.rate){
            CONS_VALUE_RATE_ANGRY -> {
                mBtnRateAngry.performClick()
                mBtnRateAngry.isEnabled = true
            }
            CONS_VALUE_RATE_BAD -> {
                mBtnRateBad.performClick()
                mBtnRateBad.isEnabled = true
            }
            CONS_VALUE_RATE_NORMAL -> {
                mBtnRateNormal.performClick()
                mBtnRateNormal.isEnabled = true
            }
            CONS_VALUE_RATE_WELL -> {
                mBtnRateWell.performClick()
                mBtnRateWell.isEnabled = true
            }
            else -> {
                mBtnRateAngry.isEnabled = true
                mBtnRateBad.isEnabled = true
                mBtnRateNormal.isEnabled = true
                mBtnRateWell.isEnabled = true
                mEdComment.isEnabled = true
                mBtnSubmitRate.isEnabled = true
                mEdComment.isFocusableInTouchMode = true
                isView = false
            }
        }

        // Takes effect only when the rating is still editable, so editing starts with the reason
        // group hidden until angry or bad is clicked.
        reasonRadioGroup(false)
    }

    @SuppressLint("InflateParams")
    private fun showMenuOnClickPhoto(photoItem: PhotoListModel.PhotoItem?) {
        // ใช้ getLayoutInflater() ในการดึง custom_view
        val view = layoutInflater.inflate(R.layout.buttom_sheet_layout_action_photo, null)
        // Kept in a field so both menu listeners can close the sheet after acting.
        btnSheetDialogViewPhoto = BottomSheetDialog(requireContext())
        btnSheetDialogViewPhoto!!.setContentView(view)
        // ทำการ ดัก event ของ ปุ่ม ใน dialog sheet
        val menuBottomSheetViewPhoto = view.findViewById<TextView>(R.id.menu_bottom_sheet_view_photo)
        val menuBottomSheetDeletePhoto = view.findViewById<TextView>(R.id.menu_bottom_sheet_delete_photo)

        menuBottomSheetViewPhoto.setOnClickListener {
            // Opens the photo detail screen with the chosen item and a flag set to true for hiding
            // its delete button; deleting is done from this menu instead.
            val intent = Intent(context, PhotoDetailActivity::class.java)
            intent.putExtra(ARGS_PHOTO_ITEM, photoItem!!)
            intent.putExtra(ARGS_HIDE_BTN_DELETE, true)
            intent.putExtra("TITLE", "รูปถ่าย")
            startActivity(intent)
            btnSheetDialogViewPhoto?.dismiss()
        }

        menuBottomSheetDeletePhoto.setOnClickListener {
            deletePhoto(photoItem)
            btnSheetDialogViewPhoto?.dismiss()
        }

        btnSheetDialogViewPhoto?.show()
    }

    /**
     * Confirms first, then posts the token and the photo id as "fid". An HTTP success reply
     * reloads the rating and photo list; a failure only closes the progress dialog, and the grid
     * is left unchanged.
     */
    private fun deletePhoto(photoItem: PhotoListModel.PhotoItem?) {
        Helper.initAlertDialog(requireActivity(), getString(R.string.title_dialog_alert), "คุณต้องการลบภาพนี้หรือไม่ ?", getString(R.string.btn_ok), getString(R.string.btn_cancel), false, object : onClickMyDialogListener {
            override fun onPositive() {
                Helper.showProgressDialog(requireContext())
                val map = LinkedHashMap<String, Any>()
                val token = Hawk.get(getString(R.string.cons_token), "");
                map["token"] = token
                map["fid"] = photoItem!!.id.toString()
                ServiceManager.instance.service.deletePhotoRate(map).enqueue(object : Callback<ResponseModel> {
                    override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                        Helper.dismissProgressDialog()
                    }

                    override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                        Helper.dismissProgressDialog()
                        if (response.isSuccessful) {
                            loadDataRate()
                        }
                    }

                })
            }

            override fun onNegative() {

            }
        })
    }

    @SuppressLint("InflateParams")
    private fun showBtnDialog() {
        // ใช้ getLayoutInflater() ในการดึง custom_view
        val view = layoutInflater.inflate(R.layout.buttom_sheet_layout, null)
        // The two menu entries use listener fields declared at the end of the class, and each
        // closes this sheet before starting its picker.
        mBtnSheetDialog = BottomSheetDialog(requireContext())
        mBtnSheetDialog!!.setContentView(view)
        // ทำการ ดัก event ของ ปุ่ม ใน dialog sheet
        val menuBottomSheetTakePhoto = view.findViewById<TextView>(R.id.menu_bottom_sheet_photo_camera)
        val menuBottomSheetSelectPhoto = view.findViewById<TextView>(R.id.menu_bottom_sheet_photo_album)

        menuBottomSheetTakePhoto.setOnClickListener(takePhotoListener)
        menuBottomSheetSelectPhoto.setOnClickListener(selectPhotoListener)

        mBtnSheetDialog?.show()
    }

    /**
     * A new gallery picker is built on every call. It allows several images and generates metadata
     * and thumbnails. Its results arrive in onImagesChosen after onActivityResult hands it the
     * returned data.
     */
    private fun pickImageSingle() {
        imagePicker = ImagePicker(this)
        imagePicker.shouldGenerateMetadata(true)
        imagePicker.shouldGenerateThumbnails(true)
        imagePicker.setImagePickerCallback(this)
        imagePicker.allowMultiple()

        // Now start picker
        imagePicker.pickImage()
    }

    /**
     * A new camera picker is built on every call, and the path it returns is stored in storagePath
     * for the rebuild case in onActivityResult.
     */
    private fun takePicture() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker.shouldGenerateMetadata(true)
        cameraPicker.shouldGenerateThumbnails(true)
        cameraPicker.setImagePickerCallback(this)

        // pickImage() method will return the complete path of the file
        // that will be captured. Save it somewhere to use it during callbacks.
        storagePath = cameraPicker.pickImage()
    }

    /**
     * Receives results from both pickers. Lists of 1 to 4 images are uploaded in one request,
     * while 5 or more only show an alert and nothing is sent. An empty list still posts a form
     * holding only job_id and token.
     */
    override fun onImagesChosen(images: MutableList<ChosenImage>) {
        if (images.size < 5) {
            uploadFile(images)
        } else {
            Helper.initAlertDialog(requireContext(), getString(R.string.title_dialog_alert), "อัพโหลดรูปได้ครั้งละไม่เกิน 4 รุป", "ปิด", "", true, object : onClickMyDialogListener {
                override fun onPositive() {
                }

                override fun onNegative() {

                }
            })
        }
    }

    override fun onError(error: String?) {

    }

    /**
     * Builds one multipart form with job_id and token, then one part per image named photo_0,
     * photo_1 and so on, using the original file name. Each image is first compressed to a JPEG of
     * at most 640x480 at quality 75, and if compression throws IOException the original file is
     * sent. Example: three images give parts photo_0, photo_1 and photo_2. Only HTTP 200 with
     * success true reloads the data; every other outcome shows a retry message.
     */
    private fun uploadFile(selectedImages: MutableList<ChosenImage>) {
        val MEDIA_TYPE_IMAGE = MediaType.parse("image/jpg")
        val token = Hawk.get<String>(getString(R.string.cons_token))
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder
                .addFormDataPart("job_id", jobObject.job_id.toString())
                .addFormDataPart("token", token)
        selectedImages.forEachIndexed { index, image ->
            val mediaFile = File(image.originalPath)
            galleryAddPic(image.originalPath)

            var newFile: File
            try {
                newFile = Compressor(context).setMaxWidth(640).setMaxHeight(480).setQuality(75).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(mediaFile)
            } catch (e: IOException) {
                e.printStackTrace()
                newFile = mediaFile
            }
            val requestFile = RequestBody.create(MEDIA_TYPE_IMAGE, newFile)
            builder.addFormDataPart("photo_$index", mediaFile.name, requestFile)
        }
        val requestMultipartBody = builder.build()
        val service = ServiceManager.instance.service
        val call = service.uploadMultiplePhotoRate(requestMultipartBody)
        call.enqueue(object : Callback<ResponseModel?> {
            override fun onResponse(call: Call<ResponseModel?>, response: Response<ResponseModel?>) {
                Helper.dismissProgressDialog()
                if (response != null) {
                    if (response.isSuccessful && response.code() == 200) {
                        if (response.body()!!.success) {
                            loadDataRate()
                        } else {
                            Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                Helper.dismissProgressDialog()
                Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Broadcasts a media-scanner request for the file's URI so the system media index picks up the
     * image.
     */
    private fun galleryAddPic(path: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(path)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        activity?.sendBroadcast(mediaScanIntent)
    }

    /**
     * Single-file upload path that sends one compressed image as the part "file" to
     * uploadPhotoRate. It uses the same 640x480, quality 75 compression and falls back to the
     * original file, and it applies the same success and retry handling as the list version.
     */
    private fun uploadFile(selectedImagePath: String) {

        Helper.showProgressDialog(requireActivity())

        galleryAddPic(selectedImagePath)
        val mediaFile = File(selectedImagePath)

        var newFile: File
        try {
            newFile = Compressor(activity).setMaxWidth(640).setMaxHeight(480).setQuality(75).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(mediaFile)
        } catch (e: IOException) {
            e.printStackTrace()
            newFile = mediaFile
        }

        val requestBodyFile = RequestBody.create(MediaType.parse("image/jpg"), newFile)

        val token = Hawk.get<String>(getString(R.string.cons_token))
        val requestFile = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", mediaFile.name, requestBodyFile)
                .addFormDataPart("job_id", jobObject.job_id.toString())
                .addFormDataPart("token", token).build()

        val service = ServiceManager.instance.service
        val call = service.uploadPhotoRate(requestFile)
        call.enqueue(object : Callback<ResponseModel?> {
            override fun onResponse(call: Call<ResponseModel?>, response: Response<ResponseModel?>) {
                Helper.dismissProgressDialog()
                if (response != null) {
                    if (response.isSuccessful && response.code() == 200) {
                        if (response.body()!!.success) {
                            loadDataRate()
                        } else {
                            Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                Helper.dismissProgressDialog()
                Toast.makeText(Contextor.instance.contextor, Contextor.instance.contextor!!.getString(R.string.msg_please_try_again), Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Ignores any result that is not RESULT_OK. If the fragment was recreated while a picker
     * activity was open, the lateinit picker is missing, so it is rebuilt with this fragment as
     * callback. The camera picker is also given the saved storagePath so it can find the captured
     * file. For request code 34134, the rating is reloaded only when the returned extra
     * ARGS_RELOAD_DATA is true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Picker.PICK_IMAGE_DEVICE -> {
                    if (!::imagePicker.isInitialized) {
                        imagePicker = ImagePicker(this)
                        imagePicker.setImagePickerCallback(this)
                    }
                    imagePicker.submit(data)
                }
                Picker.PICK_IMAGE_CAMERA -> {
                    if (!::cameraPicker.isInitialized) {
                        cameraPicker = CameraImagePicker(this)
                        cameraPicker.setImagePickerCallback(this)
                        cameraPicker.reinitialize(storagePath)
                    }
                    cameraPicker.submit(data)
                }
                34134 -> {
                    if (data != null) {
                        val isReloadData = data.getBooleanExtra(ARGS_RELOAD_DATA, false)
                        if (isReloadData) loadDataRate()
                    }
                }
            }
        }
    }

    /**
     * Asks for the permission set from UtilsPermissions and always continues past the rationale
     * step. If any permission is denied, a snackbar offers a shortcut to this app's system
     * settings page and no picker menu opens. Otherwise the camera and gallery sheet is shown.
     */
    private fun requestMultiplePermissions() {
        val permissionsList = UtilsPermissions.permissions()
        UtilsPermissions.onRequestPermission(requireContext(), object : MultiplePermissionsListener {
            override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                token.continuePermissionRequest()
            }

            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (UtilsPermissions.hasDeniedPermission(report)) {
                    Snackbar.make(rootView!!, R.string.msg_access_storage_camera, Snackbar.LENGTH_SHORT).setAction(R.string.msg_setting) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }.show()
                    return
                }
                showBtnDialog()
            }
        }, permissionsList)
    }

    /**
     * The position indexes photoList directly. The action menu opens only for items whose id is
     * greater than zero, and the isSign argument is not used here.
     */
    override fun onRecyclerViewItemClick(position: Int, isSign: Boolean) {
        val photoItem = photoList?.get(position)
        if (photoItem?.id!! > 0) {
            showMenuOnClickPhoto(photoItem)
        }
    }

    /**
     * Created with the fragment and attached to the camera entry in showBtnDialog. It closes the
     * sheet before launching the camera so the sheet does not stay on screen behind it.
     */
    private val takePhotoListener = View.OnClickListener {
        if ((mBtnSheetDialog?.isShowing) == true) {
            mBtnSheetDialog?.dismiss()
        }
        takePicture()
    }


    /**
     * Attached to the gallery entry in showBtnDialog. Like the camera listener, it closes the
     * sheet before opening the gallery picker.
     */
    private val selectPhotoListener = View.OnClickListener {
        if ((mBtnSheetDialog?.isShowing) == true) {
            mBtnSheetDialog?.dismiss()
        }
        pickImageSingle()
    }
}
