/*
 * Shows one photo taken from a PhotoItem. newInstance puts the item into the arguments, onCreate
 * reads it back, and setUi loads its uri into the ImageView with Glide once bindView has found
 * that view.
 */
package com.talrevio.dxmonitoringcp.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.PhotoListModel

class PhotoDetailFragment : Fragment() {


    private lateinit var imageView: ImageView

    /**
     * Must be set before setUi. An argument bundle without the item fails at the !! in onCreate,
     * and with no arguments at all the property stays uninitialized.
     */
    private lateinit var photoItem: PhotoListModel.PhotoItem

    companion object {
        @JvmStatic
        fun newInstance(photoItem: PhotoListModel.PhotoItem): PhotoDetailFragment {
            val fragment = PhotoDetailFragment()
            val args = Bundle()
            args.putParcelable(ARGS_PHOTO_ITEM, photoItem)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            photoItem = it.getParcelable(ARGS_PHOTO_ITEM)!!
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.fragment_photo_detail, container, false)

        bindView(rootView)
        return rootView
    }

    /**
     * bindView ran in onCreateView, so imageView is set before either branch calls setUi; a
     * recreation first takes back the item saved under "PHOTO_ITEM".
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState == null) {
            setUi()
        } else {
            onRestoreInstanceState(savedInstanceState)
            setUi()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onRestoreInstanceState reads the item back under this same literal key.
        outState.putParcelable("PHOTO_ITEM", photoItem)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        photoItem = savedInstanceState.getParcelable<Parcelable>("PHOTO_ITEM")!! as PhotoListModel.PhotoItem
    }

    /**
     * with(this) ties the image load to this fragment's lifecycle.
     */
    private fun setUi() {
        Glide
            .with(this)
            .load(photoItem.uri)
            .into(imageView)
    }


    private fun bindView(rootView: View) {
        imageView = rootView.findViewById(R.id.image)

    }
}
