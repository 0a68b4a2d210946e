// A stand-in for com.kbeanie.multipicker.api.entity.ChosenImage (com.kbeanie:multipicker), written
// for this project because no registry here serves that library. It holds only the members the
// app calls.
package com.kbeanie.multipicker.api.entity;

/**
 * One picked or captured image, kept as a file of the app.
 */
public class ChosenImage {
    private String originalPath;

    public ChosenImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /** Absolute path of the image file. */
    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
