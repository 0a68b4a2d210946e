// A stand-in for com.akexorcist.googledirection.util.DirectionConverter
// (com.akexorcist:googledirectionlibrary), written for this project because no registry here
// serves that library. It holds only the member MapsActivity calls.
package com.akexorcist.googledirection.util;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public final class DirectionConverter {
    private DirectionConverter() {
    }

    /**
     * A polyline through the points in order, width given in dp (drawn in pixels of this
     * context's screen density) and colour as ARGB.
     */
    public static PolylineOptions createPolyline(Context context, List<LatLng> locationList,
                                                 int width, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        return new PolylineOptions()
                .addAll(locationList)
                .width(width * density)
                .color(color);
    }
}
