// A stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps), written for
// this project because Google Maps is a renderer that cannot run under Robolectric.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
