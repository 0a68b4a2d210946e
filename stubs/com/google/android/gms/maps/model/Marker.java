// A stand-in for com.google.android.gms.maps.model.Marker (play-services-maps), written for this
// project because Google Maps is a renderer that cannot run under Robolectric. It holds only the
// members MapsActivity calls, and keeps what it is given so it can be read back.
package com.google.android.gms.maps.model;

/**
 * A marker on the map, made by GoogleMap.addMarker from its MarkerOptions.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private float rotation;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Rotation in degrees clockwise. */
    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
