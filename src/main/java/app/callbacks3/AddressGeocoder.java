/*
 * Supplies address search and address validation through Android's Geocoder for the given locale.
 * search starts from a BoundTask on the query and maps the raw results. It then moves to the
 * computation scheduler, runs an ActionDispatcher side effect on success and converts the results
 * through a CallbackAdapter. checkAddress never queries the Geocoder: it resolves a prediction
 * only from addressCache, keyed by prediction id.
 */
package app.callbacks3;

import app.prediction.AddressCheck;
import app.prediction.Prediction;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import geocoding.GeocoderSource;

import app.adapter.ActionDispatcher;
import app.adapter.CallbackAdapter;
import handlers.Mappers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import runtime.Intrinsics;

import rx.Observables;

import schedulers.Schedulers;

import singles.SingleCreate;

import tasks.BoundTask;

public final class AddressGeocoder implements GeocoderSource {
    public final int tag;
    public final Geocoder geocoder;
    /**
     * Insertion-ordered map from prediction id to Address, read by checkAddress through
     * DialogResultHandler tag 0.
     */
    public final Map<String, Address> addressCache;

    public AddressGeocoder(Context context, Locale locale, int tag) {
        this.tag = tag;
        this.geocoder = new Geocoder(context, locale);
        this.addressCache = new LinkedHashMap<>();
    }

    @Override
    public boolean isAvailable() {
        return Geocoder.isPresent();
    }

    @Override
    public Observables<AddressCheck> checkAddress(Prediction prediction) {
        // Tag 0 selects the cache lookup, where an id missing from addressCache yields
        // AddressCheck.Invalid rather than an error.
        return new SingleCreate<AddressCheck>(new DialogResultHandler(this, prediction, 0)).runOn(Schedulers.COMPUTATION);
    }

    @Override
    public Observables<List<Prediction>> search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return Observables.of(new SingleCreate<>(new BoundTask(this, query, 5)).map(Mappers.ADDRESS_RESULTS).observeOn(Schedulers.COMPUTATION).doOnSuccess(new ActionDispatcher(this, 9)).map(new CallbackAdapter(this, 5)));
    }

    @Override
    public String getName() {
        return "geocoder";
    }
}
