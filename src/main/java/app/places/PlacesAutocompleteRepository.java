/*
 * Address predictor backed by a Places client and a PredictorConfig. It reports the fixed id
 * "google_places" and is always available. predict and resolve each return a deferred chain that
 * does its lookup on l9.a_2.a. The session token field is shared: DeferredAction kind 0 sends it
 * with place requests, and SafeRunnable kind 0 resets it to null.
 */
package app.places;

import app.adapter.DispatchingAdapter;
import app.callbacks2.CallbackDispatcher;
import app.callbacks3.DialogResultHandler;
import app.dispatch.EventDispatcher;
import app.prediction.AddressCheck;
import app.prediction.Prediction;

import c9.l_2;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.List;

import p8.p;

import predictions.PredictionsCallable;

import predictor.AddressPredictor;

public final class PlacesAutocompleteRepository implements AddressPredictor {

    public final PlacesClient placesClient;
    public final PredictorConfig config;

    /**
     * Left mutable because other classes read and clear it, and it is null until something assigns
     * it.
     */
    public AutocompleteSessionToken sessionToken;

    public PlacesAutocompleteRepository(
            final PlacesClient placesClient,
            final PredictorConfig config) {
        this.placesClient = placesClient;
        this.config = config;
    }

    @Override
    public final String getId() {
        return "google_places";
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public p<List<Prediction>> predict(
            final String query) {
        // PredictionsCallable(this, 1) is the source scheduled on l9.a_2.a. EventDispatcher(this,
        // query, 6) receives its result together with the query, and CallbackDispatcher(this, 5)
        // is applied to the outcome.
        return new c9.h_2<>(new c9.j_2<>(new PredictionsCallable(this, 1))
                .r(l9.a_2.a),
                new EventDispatcher(this, query, 6))
                .l(new CallbackDispatcher(this, 5));
    }

    @Override
    public final p<AddressCheck> resolve(
            final Prediction prediction) {
        // Only the prediction's id is used. The place lookup runs on l9.a_2.a, DialogResultHandler
        // combines it with the id, and PlaceCheckMapper shapes the result.
        String placeId = prediction.id;
        p placeSingle = new c9.a_2<>(new DispatchingAdapter(this, 4)).r(l9.a_2.a);
        c9.h_2 flatMapped = new c9.h_2<>(placeSingle, new DialogResultHandler(placeId, this, 1));
        return new l_2<>(flatMapped, PlaceCheckMapper.INSTANCE);
    }
}
