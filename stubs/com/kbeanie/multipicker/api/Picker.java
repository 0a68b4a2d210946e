// A stand-in for com.kbeanie.multipicker.api.Picker (com.kbeanie:multipicker), written for this
// project because no registry here serves that library. It holds the request codes the app matches
// in onActivityResult and what ImagePicker and CameraImagePicker share.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

/**
 * Base of the pickers: the host (an Activity or a Fragment) that starts the picking screen and
 * receives its result, and the callback that gets the chosen images.
 */
public abstract class Picker {
    /** Request code of ImagePicker.pickImage (gallery). */
    public static final int PICK_IMAGE_DEVICE = 3111;
    /** Request code of CameraImagePicker.pickImage (camera). */
    public static final int PICK_IMAGE_CAMERA = 4222;

    private final Activity activity;
    private final Fragment fragment;
    private ImagePickerCallback callback;
    private boolean generateMetadata;
    private boolean generateThumbnails;

    Picker(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    Picker(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    /** Accepted and kept; the chosen images carry only their path. */
    public void shouldGenerateMetadata(boolean generateMetadata) {
        this.generateMetadata = generateMetadata;
    }

    /** Accepted and kept; no thumbnails are made. */
    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    Context getContext() {
        return activity != null ? activity : fragment.requireContext();
    }

    /** Starts the intent from the host, so the host's onActivityResult gets requestCode. */
    void startForResult(Intent intent, int requestCode) {
        try {
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            onError("No app can handle " + intent.getAction());
        }
    }

    void onImagesChosen(List<ChosenImage> images) {
        if (callback != null) {
            callback.onImagesChosen(images);
        }
    }

    void onError(String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
