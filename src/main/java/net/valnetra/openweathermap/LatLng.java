/*
 * Immutable latitude and longitude pair in degrees; both values are fixed at construction and only
 * read back.
 */
package net.valnetra.openweathermap;

import androidx.annotation.Keep;

/**
 * A position in degrees for a weather request.
 */
@Keep
public class LatLng
{
    private final double lat;
    private final double lng;

    public LatLng(double lat, double lng)
    {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat()
    {
        return lat;
    }

    public double getLng()
    {
        return lng;
    }

    @Override
    public String toString()
    {
        // Printed for logs, e.g. LatLng{lat=1.5, lng=2.0}.
        return "LatLng{lat=" + lat + ", lng=" + lng + '}';
    }
}
