/*
 * Holds a FetchPlaceResponse fixed at construction and returns that same instance from every get
 * call.
 */
package app.places;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import core.functional.h_2;

public final class PlaceResultSupplier implements h_2 {

    public final FetchPlaceResponse response;

    public PlaceResultSupplier(final FetchPlaceResponse response) {
        this.response = response;
    }

    @Override
    public final Object get() {
        return response;
    }
}
