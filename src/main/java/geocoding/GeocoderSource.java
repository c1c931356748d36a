package geocoding;

import app.prediction.AddressCheck;
import app.prediction.Prediction;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import resolvers.PredictionResolver;

/**
 * An address source for the address search: it says whether it can run on this device, turns
 * typed text into predictions, and checks a chosen prediction into an address with coordinates.
 * getName identifies the source in the predictions it makes.
 */
public interface GeocoderSource extends PredictionResolver {
    boolean isAvailable();

    Single<AddressCheck> checkAddress(Prediction prediction);

    Single<List<Prediction>> search(String query);

    String getName();

    @Override
    default String id() {
        return getName();
    }

    @Override
    default Single<List<Prediction>> predict(String query) {
        return search(query);
    }

    @Override
    default Single<AddressCheck> resolve(Prediction prediction) {
        return checkAddress(prediction);
    }
}
