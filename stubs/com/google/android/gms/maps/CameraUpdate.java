// A stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps), written for this
// project because Google Maps is a renderer that cannot run under Robolectric. It holds only what
// MapsActivity makes and GoogleMap reads: a target and a zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public LatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }
}
