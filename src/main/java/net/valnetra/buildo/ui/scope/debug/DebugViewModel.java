/*
 * Holds the services used by the debug screen and exposes two outputs: a stream of log messages
 * and a loading flag. The constructor subscribes to the entitlement stream, and each emission is
 * handed to a dispatcher on this view model.
 */
package net.valnetra.buildo.ui.scope.debug;

import androidx.lifecycle.s_2;

import app.auth.AuthTokenProvider;

import app.core.DisposableViewModel;

import app.dispatch.CallbackDispatcher;

import app.entitlement.EntitlementRepository;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;

import providers.PreferenceProvider;

public class DebugViewModel extends DisposableViewModel {

    public final AuthTokenProvider repository;
    public final EntitlementRepository databaseHelper;
    public final SpecialOfferRepository specialOffers;
    public final PreferenceProvider settings;

    /**
     * The fragment subscribes to this stream directly and observes loading as LiveData.
     */
    public final m9.c_2<String> logMessages = new m9.c_2<>();
    public final s_2<Boolean> loading = new s_2<>();

    public DebugViewModel(
            AuthTokenProvider repository,
            BuildoDatabase appDatabase,
            EntitlementRepository databaseHelper,
            SpecialOfferRepository specialOffers,
            PreferenceProvider settings) {

        this.repository = repository;
        this.databaseHelper = databaseHelper;
        this.specialOffers = specialOffers;
        this.settings = settings;

        q8.c_2 logDisposable = databaseHelper.getEntitlement().r(new CallbackDispatcher(this, 20), u8.a_2.e, u8.a_2.c);
        // Kept in disposables so the entitlement subscription ends when the view model's
        // disposables are cleared.
        this.disposables.c(logDisposable);
    }

}
