package predictions;

import app.places.PlacesAutocompleteRepository;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.concurrent.Callable;

/**
 * Callable of the address search. Kind 1: the session token of the Places repository, started on
 * first use and then reused, so the predictions of one search share a session.
 */
public final class PredictionsCallable implements Callable<Object> {
    public final Object target;
    public final int kind;

    public PredictionsCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        PlacesAutocompleteRepository repository = (PlacesAutocompleteRepository) target;
        if (repository.sessionToken == null) {
            repository.sessionToken = AutocompleteSessionToken.newInstance();
        }
        return repository.sessionToken;
    }
}
