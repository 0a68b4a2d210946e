// A stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps), written for
// this project because Google Maps is a renderer that cannot run under Robolectric. It holds only
// the members MapsActivity calls, and keeps what it is given so it can be read back.
package com.google.android.gms.maps.model;

/**
 * What GoogleMap.addMarker makes a Marker from. The setters return this for chaining.
 */
public final class MarkerOptions {
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
