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

import reactive.Stream;
import reactive.TaskScheduler;

import lists.EmptyPredictions;

import subscriptions.ExportResult;

import subjects.ValueSubject;

import disposables.NoOpDisposable;

import resolvers.PredictionResolver;

import schedulers.BackgroundSchedulers;

import mainthread.MainThreadSchedulers;

import callbacks.RxFunctions;

/**
 * Turns typed queries into address predictions and holds the chosen address result.
 */
public final class AddressSearchViewModel extends androidx.lifecycle.b_2 {
    public final s_2<List<Prediction>> predictions = new s_2<>(EmptyPredictions.INSTANCE);
    public final ResolverChain resolvers;
    public final s_2<AddressResult> uiState;
    public LatLngBounds viewBounds;
    public ExportResult debounceSubscription = NoOpDisposable.INSTANCE;
    public ExportResult resolveSubscription = NoOpDisposable.INSTANCE;
    public final ValueSubject<String> query = new ValueSubject<>("");

    public AddressSearchViewModel(Application application) {
        super(application);
        AddressResult.EmptyResult emptyResult = AddressResult.EmptyResult.INSTANCE;
        this.uiState = new s_2<>(emptyResult);
        Locale locale = Locale.getDefault();
        // Bounds are set only when the default locale's country is in CountryRegistry. Otherwise
        // viewBounds stays null and autocomplete gets no rectangular bounds.
        BoundingBox boundingBox = CountryRegistry.countries.get(locale.getCountry());
        if (boundingBox != null) {
            LatLng latLng = new LatLng(boundingBox.bottomLeft.lat, boundingBox.bottomLeft.lng);
            LatLng latLng2 = new LatLng(boundingBox.upperRight.lat, boundingBox.upperRight.lng);
            this.viewBounds = new LatLngBounds(latLng, latLng2);
        }
        Application application2 = a;
        Locale locale2 = Locale.getDefault();
        AddressGeocoder addressGeocoder = new AddressGeocoder(application2, locale2, 5);
        // Places must be initialized before createClient is called.
        Places.initialize(application, Bridge.axf5g61d());
        PlacesClient createClient = Places.createClient(application);
        LatLngBounds latLngBounds = this.viewBounds;
        RectangularBounds bounds = latLngBounds != null ? RectangularBounds.newInstance(latLngBounds) : null;
        String country = locale.getCountry();
        PredictorConfig predictorConfig = new PredictorConfig(bounds, country);
        PlacesAutocompleteRepository placesAutocompleteRepository = new PlacesAutocompleteRepository(createClient, predictorConfig);
        // Order matters: the geocoder comes first, then Places. The LinkedHashSet keeps this
        // order, and PredictionSelectionHandler searches resolvers in it when matching a predictor
        // id.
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
        this.resolvers = new ResolverChain(this.query, resolverSet);
        Stream queryStream = (Stream) this.query;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler scheduler = BackgroundSchedulers.COMPUTATION;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // queries are debounced before being resolved into predictions
        Stream predictionStream = new DebounceFlow<>(queryStream, 200L, unit, scheduler)
                .switchMap(new ActionDispatcher(this.resolvers, 8))
                .observeOn(MainThreadSchedulers.main());
        AdapterDispatcher factory = AdapterDispatcher.FACTORY_5;
        this.debounceSubscription = new MappedFlow<>(predictionStream, factory)
                .subscribe(new CallbackDispatcher(this, 4), RxFunctions.ERROR_HANDLER, RxFunctions.EMPTY_ACTION);
    }

    @Override
    public void onCleared() {
        // Both fields start as NoOpDisposable, so disposing works even if no resolve ever ran.
        this.debounceSubscription.dispose();
        this.resolveSubscription.dispose();
    }
}
