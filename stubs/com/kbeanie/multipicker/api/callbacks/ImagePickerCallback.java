// A stand-in for com.kbeanie.multipicker.api.callbacks.ImagePickerCallback (com.kbeanie:multipicker),
// written for this project because no registry here serves that library. It holds only the members
// the app calls.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

/**
 * Receives the result of ImagePicker.submit or CameraImagePicker.submit.
 */
public interface ImagePickerCallback {
    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
