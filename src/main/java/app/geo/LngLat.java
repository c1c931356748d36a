/*
 * Holds an immutable longitude/latitude pair and gives it value-based equality, hashing and a
 * readable string form.
 */
package app.geo;

import kotlin.jvm.internal.Intrinsics;

public final class LngLat {
    public final double lng;
    public final double lat;

    public LngLat(final double lng, final double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LngLat))
            return false;
        final LngLat that = (LngLat) other;
        // Longitude is compared first, so a mismatch there returns false without checking
        // latitude.
        if (!Intrinsics.areEqual((Double) lng, that.lng))
            return false;
        if (!Intrinsics.areEqual((Double) lat, that.lat))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds both coordinates into one hash, multiplying by 31 between steps.
        int result = Double.hashCode(lng);
        result = 31 * result + Double.hashCode(lat);
        return result;
    }

    @Override
    public String toString() {
        // Prints the coordinates in longitude, latitude order, for example LngLat(lng=1.5,
        // lat=2.0).
        return "LngLat(lng=" + lng + ", lat=" + lat + ")";
    }
}
