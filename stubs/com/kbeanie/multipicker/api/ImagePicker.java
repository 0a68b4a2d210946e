// A stand-in for com.kbeanie.multipicker.api.ImagePicker (com.kbeanie:multipicker), written for
// this project because no registry here serves that library. It holds only the members the app
// calls.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the device: pickImage opens the system picker for image/* with request code
 * PICK_IMAGE_DEVICE, and submit copies each returned image into the app's cache directory and
 * hands the copies to the callback.
 */
public class ImagePicker extends Picker {
    private boolean allowMultiple;

    public ImagePicker(Activity activity) {
        super(activity);
    }

    public ImagePicker(Fragment fragment) {
        super(fragment);
    }

    /** Lets the system picker return several images. */
    public void allowMultiple() {
        allowMultiple = true;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startForResult(intent, PICK_IMAGE_DEVICE);
    }

    /**
     * Takes the picker's result: every Uri of its clip data, or else its data Uri. Each image is
     * copied to a new file; a missing result or a failed copy goes to onError instead.
     */
    public void submit(Intent data) {
        if (data == null) {
            onError("No image was returned");
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            onError("No image was returned");
            return;
        }

        List<ChosenImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                images.add(new ChosenImage(copyToCache(uri).getAbsolutePath()));
            } catch (IOException | SecurityException e) {
                onError("Could not read " + uri + ": " + e.getMessage());
                return;
            }
        }
        onImagesChosen(images);
    }

    private File copyToCache(Uri uri) throws IOException {
        ContentResolver resolver = getContext().getContentResolver();
        String extension = null;
        String type = resolver.getType(uri);
        if (type != null) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        if (extension == null) {
            extension = "jpg";
        }
        File file = File.createTempFile("picked_", "." + extension, getContext().getCacheDir());
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            file.delete();
            throw e;
        }
        return file;
    }
}
