// Stands in for the Maps SDK's Marker: a marker on the stand-in map, which only records where it
// is and whether it shows.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private final boolean visible;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.visible = options.isVisible();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isVisible() {
        return visible;
    }
}
