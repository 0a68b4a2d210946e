// A stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps), written for
// this project because Google Maps is a renderer that cannot run under Robolectric. It holds only
// what GoogleMap.getCameraPosition gives back: the target and the zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
