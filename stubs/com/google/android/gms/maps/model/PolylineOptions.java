// A stand-in for com.google.android.gms.maps.model.PolylineOptions (play-services-maps), written
// for this project because Google Maps is a renderer that cannot run under Robolectric. It holds
// only the members MapsActivity and DirectionConverter call, and keeps what it is given so it can
// be read back.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A line through points, with a width in pixels and an ARGB colour. The setters return this for
 * chaining.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xff000000;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
