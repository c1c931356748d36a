package predictor;

import app.prediction.AddressCheck;
import app.prediction.Prediction;

import java.util.List;

import p8.p;

import resolvers.PredictionResolver;

/**
 * An address-prediction service: predicts addresses for a typed query and resolves a chosen
 * prediction. Its id is getId.
 */
public interface AddressPredictor extends PredictionResolver {
    String getId();

    boolean isAvailable();

    p<List<Prediction>> predict(String query);

    @Override
    p<AddressCheck> resolve(Prediction prediction);

    @Override
    default String id() {
        return getId();
    }
}
