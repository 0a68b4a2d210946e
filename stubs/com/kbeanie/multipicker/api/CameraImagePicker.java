// A stand-in for com.kbeanie.multipicker.api.CameraImagePicker (com.kbeanie:multipicker), written
// for this project because no registry here serves that library. It holds only the members the
// app calls.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo: pickImage makes a new file and asks the camera (request code PICK_IMAGE_CAMERA)
 * to write the photo into it; submit hands that file to the callback.
 */
public class CameraImagePicker extends Picker {
    private String outputPath;

    public CameraImagePicker(Activity activity) {
        super(activity);
    }

    public CameraImagePicker(Fragment fragment) {
        super(fragment);
    }

    /**
     * Returns the path the camera writes to (null if the file could not be made). The caller keeps
     * it for reinitialize when the host was recreated in the meantime.
     */
    public String pickImage() {
        Context context = getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File file;
        try {
            dir.mkdirs();
            file = File.createTempFile("IMG_", ".jpg", dir);
        } catch (IOException e) {
            onError("Could not create the image file: " + e.getMessage());
            return null;
        }
        outputPath = file.getAbsolutePath();

        // A file Uri: a device with StrictMode's file-Uri check on (target API 24+) would need a
        // FileProvider instead.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startForResult(intent, PICK_IMAGE_CAMERA);
        return outputPath;
    }

    /** Sets again the path pickImage returned, after the host was recreated. */
    public void reinitialize(String path) {
        outputPath = path;
    }

    /** The camera writes into the file itself, so data is not read. */
    public void submit(Intent data) {
        if (outputPath == null) {
            onError("No image file was set");
            return;
        }
        File file = new File(outputPath);
        if (!file.isFile() || file.length() == 0) {
            onError("The camera wrote no image to " + outputPath);
            return;
        }
        List<ChosenImage> images = new ArrayList<>();
        images.add(new ChosenImage(file.getAbsolutePath()));
        onImagesChosen(images);
    }
}
