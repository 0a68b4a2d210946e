// A stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps), written for
// this project because Google Maps is a renderer that cannot run under Robolectric. It holds only
// the members MapsActivity calls: an empty view in place of the map, and one GoogleMap that keeps
// what the app puts on it.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands its GoogleMap to each getMapAsync callback once, on the main looper, after the fragment is
 * resumed. Like the real map the callback never runs inside getMapAsync: MapsActivity calls it in
 * onCreate before it reads its extras (and restores its state after onCreate), so the map must be
 * handed over later.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!isResumed()) {
                return;
            }
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        }
    };

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        postDelivery();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(deliver);
        super.onDestroy();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (isResumed()) {
            postDelivery();
        }
    }

    private void postDelivery() {
        if (!pending.isEmpty()) {
            handler.removeCallbacks(deliver);
            handler.post(deliver);
        }
    }
}
