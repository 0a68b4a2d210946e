// A stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps),
// written for this project because Google Maps is a renderer that cannot run under Robolectric. It
// holds only the members MapsActivity calls; it needs no Play services.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
