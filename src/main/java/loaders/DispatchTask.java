package loaders;

import android.database.Cursor;

import app.places.PlacesAutocompleteRepository;
import app.places.PurchasesCallback;
import app.places.ResultCallback;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;

import eventstore.RetryQueue;
import eventstore.StoredEvent;

import java.util.List;

import reactive.EmitterSource;
import reactive.ResultEmitter;

import transport.EventPayload;
import transport.OperationResult;

/**
 * Two lambda bodies under one name. As a store step (three values: the event store, the list to
 * fill and the transport context) it reads the cursor of the store's events query and adds one
 * stored event per row, under the row's id and the given context; the events carry only what
 * transport.EventPayload holds. As a single's source (kind 2: the Places repository, the typed
 * query and the session token) it asks the Places client for the query's predictions within the
 * repository's bounds; the predictions or the failure go to the emitter.
 */
public final class DispatchTask implements RetryQueue.Step, EmitterSource {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchTask(Object first, Object second, Object third) {
        this(first, second, third, 0);
    }

    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        List events = (List) second;
        OperationResult transportContext = (OperationResult) third;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            events.add(new StoredEvent(cursor.getLong(0), transportContext, new EventPayload.Builder().build()));
        }
        return null;
    }

    @Override
    public void subscribe(ResultEmitter emitter) {
        PlacesAutocompleteRepository repository = (PlacesAutocompleteRepository) first;
        String query = (String) second;
        AutocompleteSessionToken token = (AutocompleteSessionToken) third;
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setSessionToken(token)
                .setLocationBias(repository.config.bounds)
                .build();
        repository.placesClient.findAutocompletePredictions(request)
                .f(new PurchasesCallback(emitter))
                .d(new ResultCallback(emitter));
    }
}
