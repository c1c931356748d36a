// Stands in for the Maps SDK's CameraUpdate: where a camera move puts the centre of the map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
