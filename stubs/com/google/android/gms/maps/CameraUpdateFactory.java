// A stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps), written for
// this project because Google Maps is a renderer that cannot run under Robolectric. It holds only
// the members MapsActivity calls; it needs no Play services.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** A camera needs a target: like the real map, a null one is refused. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(Objects.requireNonNull(latLng, "latLng must not be null"), zoom);
    }
}
