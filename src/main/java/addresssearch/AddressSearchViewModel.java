/*
 * Backs the address search screen. Text pushed into query is debounced for 200 ms and run through
 * a ResolverChain built from a geocoder and a Places autocomplete repository. The results reach a
 * callback bound to this view model on the main thread. A picked prediction or a map tap then
 * replaces uiState, which starts as the empty result. The two Disposable fields track the query
 * pipeline and the latest single-prediction resolve, and onCleared disposes both.
 */
package addresssearch;

import android.app.Application;

import androidx.appcompat.widget.p;
import androidx.lifecycle.s_2;

import operators.DebounceFlow;
import operators.MappedFlow;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.adapter.ActionDispatcher;
import app.adapter.AdapterDispatcher;

import app.callbacks2.CallbackDispatcher;

import app.callbacks3.AddressGeocoder;

import chain.ResolverChain;

import app.geo.BoundingBox;
import app.geo.CountryRegistry;

import app.places.PlacesAutocompleteRepository;
import app.places.PredictorConfig;

import app.prediction.Prediction;

import prediction.AddressResult;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.valnetra.nativelib.Bridge;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import lists.EmptyPredictions;

import io.reactivex.rxjava3.disposables.Disposable;

import subjects.ValueSubject;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import resolvers.PredictionResolver;

import schedulers.BackgroundSchedulers;

import mainthread.MainThreadSchedulers;

import callbacks.RxFunctions;

public final class AddressSearchViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Starts as the shared EmptyPredictions instance, and onCancelSearch puts that same instance
     * back.
     */
    public final s_2<List<Prediction>> predictions = new s_2<>(EmptyPredictions.INSTANCE);
    public final ResolverChain resolvers;
    public final s_2<AddressResult> uiState;
    /**
     * Stays null when the default locale's country has no entry in CountryRegistry, and Places
     * autocomplete then gets no rectangular bounds.
     */
    public LatLngBounds viewBounds;
    public Disposable debounceSubscription = EmptyDisposable.INSTANCE;
    /**
     * PredictionSelectionHandler disposes the old value and then replaces it on each non-raw pick,
     * so only the newest resolve stays subscribed.
     */
    public Disposable resolveSubscription = EmptyDisposable.INSTANCE;
    /**
     * Seeded with an empty string, and AddressTextWatcher pushes the full input text into it on
     * every change.
     */
    public final ValueSubject<String> query = new ValueSubject<>("");

    public AddressSearchViewModel(Application application) {
        super(application);
        AddressResult.EmptyResult emptyResult = AddressResult.EmptyResult.EMPTY;
        this.uiState = new s_2<>(emptyResult);
        Locale locale = Locale.getDefault();
        // The lookup key is the country code of the default locale, and an unlisted code leaves
        // viewBounds unset.
        BoundingBox boundingBox = CountryRegistry.countries.get(locale.getCountry());
        if (boundingBox != null) {
            // LatLngBounds takes the southwest corner first and the northeast corner second, which
            // matches bottomLeft and upperRight.
            LatLng latLng = new LatLng(boundingBox.bottomLeft.lat, boundingBox.bottomLeft.lng);
            LatLng latLng2 = new LatLng(boundingBox.upperRight.lat, boundingBox.upperRight.lng);
            this.viewBounds = new LatLngBounds(latLng, latLng2);
        }
        Application application2 = getApplication();
        Locale locale2 = Locale.getDefault();
        AddressGeocoder addressGeocoder = new AddressGeocoder(application2, locale2, 5);
        // Places has to be initialized before createClient below can build a client.
        Places.initialize(application, Bridge.axf5g61d());
        PlacesClient createClient = Places.createClient(application);
        LatLngBounds latLngBounds = this.viewBounds;
        // A null bounds value reaches PredictorConfig when no country box was found, so
        // autocomplete then runs without a location restriction.
        RectangularBounds bounds = latLngBounds != null ? RectangularBounds.newInstance(latLngBounds) : null;
        String country = locale.getCountry();
        PredictorConfig predictorConfig = new PredictorConfig(bounds, country);
        PlacesAutocompleteRepository placesAutocompleteRepository = new PlacesAutocompleteRepository(createClient, predictorConfig);
        // LinkedHashSet keeps insertion order, so the geocoder stays ahead of the Places
        // repository, and a resolver added twice would be kept once.
        PredictionResolver[] resolverArray = new PredictionResolver[2];
        int i = 0;
        resolverArray[0] = addressGeocoder;
        resolverArray[1] = placesAutocompleteRepository;
        int capacity = p.v(2);
        LinkedHashSet resolverSet = new LinkedHashSet<>(capacity);
        while (i < 2) {
            PredictionResolver resolver = resolverArray[i];
            i++;
            resolverSet.add(resolver);
        }
        // The chain gets the same query subject that the debounce pipeline below reads.
        this.resolvers = new ResolverChain(this.query, resolverSet);
        // switchMapSingle runs the chain's lookup for each debounced query, and a newer query
        // takes over from the previous lookup. observeOn then moves results to the main thread
        // before the mapping and subscriber run.
        Observable queryStream = (Observable) this.query;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = BackgroundSchedulers.COMPUTATION;
        // These checks fail fast with a NullPointerException before the debounce operator is
        // built.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // queries are debounced before being resolved into predictions
        Observable predictionStream = new DebounceFlow<>(queryStream, 200L, unit, scheduler)
                .switchMapSingle(new ActionDispatcher(this.resolvers, 8))
                .observeOn(MainThreadSchedulers.main());
        AdapterDispatcher factory = AdapterDispatcher.FACTORY_5;
        // Errors go to RxFunctions.ERROR_HANDLER. The subscription is kept so that onCleared can
        // dispose the whole pipeline.
        this.debounceSubscription = new MappedFlow<>(predictionStream, factory)
                .subscribe(new CallbackDispatcher(this, 4), RxFunctions.ERROR_HANDLER, RxFunctions.EMPTY_ACTION);
    }

    /**
     * The clear button: the predictions go at once, without waiting for the debounced empty query.
     */
    public void onCancelSearch() {
        this.predictions.l(EmptyPredictions.INSTANCE);
    }

    /**
     * A map tap gives the chosen address the tapped coordinates, so an address the search could
     * not resolve becomes selectable. With no address chosen yet the tap is ignored.
     */
    public void onMapClick(LatLng latLng) {
        // A ResolvedResult keeps only its address line, and its own coordinates are replaced by
        // the tapped point.
        AddressResult state = this.uiState.d();
        String address;
        if (state instanceof AddressResult.ResolvedResult) {
            address = ((AddressResult.ResolvedResult) state).resolverResult.addressLine;
        } else if (state instanceof AddressResult.UnresolvedResult) {
            address = ((AddressResult.UnresolvedResult) state).getRawAddress();
        } else {
            return;
        }
        // ScreenClickListener kind 0 sends this CompleteResult back to the caller as the address,
        // lat and lng extras.
        this.uiState.l(new AddressResult.UnresolvedResult.CompleteResult(address, latLng.latitude, latLng.longitude));
    }

    @Override
    public void onCleared() {
        // Both fields start as EmptyDisposable, so disposing works even if no resolve ever ran.
        this.debounceSubscription.dispose();
        this.resolveSubscription.dispose();
    }
}
