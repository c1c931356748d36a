// Stands in for the Maps SDK's GoogleMap. No map tiles can be had here: this map only records
// the markers added and where the camera was moved last (moves and animations alike), and a tap on
// its plain view is reported to the click listener as a tap at the camera's centre.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    public LatLng cameraTarget;
    private final UiSettings uiSettings = new UiSettings();
    private OnMapClickListener clickListener;

    GoogleMap(View view) {
        view.setOnClickListener(v -> {
            if (clickListener != null && cameraTarget != null) {
                clickListener.onMapClick(cameraTarget);
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }
}
