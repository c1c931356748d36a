package resolvers;

import app.prediction.AddressCheck;
import app.prediction.Prediction;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * A source of address predictions that can also resolve one of its predictions into a checked
 * address. Predictions carry the id of the source that made them.
 */
public interface PredictionResolver {
    String id();

    boolean isAvailable();

    Single<List<Prediction>> predict(String query);

    Single<AddressCheck> resolve(Prediction prediction);
}
