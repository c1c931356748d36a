// Stands in for the Maps SDK's UiSettings: the map's control switches (only the zoom controls are
// used; the stand-in map draws none).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled;

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }
}
