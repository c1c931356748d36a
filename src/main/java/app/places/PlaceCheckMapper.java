package app.places;

import app.prediction.AddressCheck;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Checks a fetched place: Valid with its address and coordinates, Invalid when it lacks either.
 */
public final class PlaceCheckMapper implements Function<FetchPlaceResponse, AddressCheck> {
    public static final PlaceCheckMapper INSTANCE = new PlaceCheckMapper();

    private PlaceCheckMapper() {
    }

    @Override
    public AddressCheck apply(FetchPlaceResponse response) {
        Place place = response.getPlace();
        String address = place.getAddress();
        LatLng latLng = place.getLatLng();
        if (address == null || latLng == null) {
            return AddressCheck.Invalid.instance;
        }
        return new AddressCheck.Valid(address, latLng.latitude, latLng.longitude);
    }
}
