// A stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps), written
// for this project because Google Maps is a renderer that cannot run under Robolectric. It holds
// only the members MapsActivity calls, and keeps what it is given so it can be read back.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker image: either a bitmap or a drawable resource id (0 when it is a bitmap).
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }
}
