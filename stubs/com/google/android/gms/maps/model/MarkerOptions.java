// A stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps), written for
// this project because Google Maps is a renderer that cannot run under Robolectric. It holds only
// the members MapsActivity calls, and keeps the position and title that a Marker reads back.
package com.google.android.gms.maps.model;

/**
 * What GoogleMap.addMarker makes a Marker from. The setters return this for chaining; the
 * snippet and icon are accepted and not kept, as nothing reads them back.
 */
public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
