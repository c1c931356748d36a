/*
 * Holds state that AppActivity observes: loading, syncing and status holders that start as false,
 * false and UNDEFINED. It also holds the analytics, rating and import dependencies that the
 * activity reads directly. The constructor subscribes to repository.statusChanges and
 * importer.importing and forwards each emitted value into status and syncing. Both subscription
 * handles are added to disposables.
 */
package net.valnetra.buildo.ui.activity;

import androidx.lifecycle.s_2;

import app.core.ScopedViewModel;
import app.dispatch2.LiveDataSetConsumer;
import app.dispatch2.LiveDataSetUriConsumer;
import app.importer.ImportDependencies;
import app.rating.RatingManager;
import app.status.StatusRepository;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AppActivityViewModel extends ScopedViewModel {

    public final StatusRepository repository;
    public final ImportDependencies importer;

    // Loading indicators
    public final s_2<Boolean> loading = new s_2<>(false);
    public final s_2<Boolean> syncing = new s_2<>(false);
    public final s_2<StatusRepository.Status> status = new s_2<>(StatusRepository.Status.UNDEFINED);
    public final FirebaseAnalytics analytics;
    public final RatingManager eventTracker;

    public AppActivityViewModel(StatusRepository repository, ImportDependencies importer, FirebaseAnalytics analytics, RatingManager eventTracker) {
        this.repository = repository;
        this.importer = importer;
        this.analytics = analytics;
        this.eventTracker = eventTracker;

        p8.k_2 observable = repository.statusChanges;
        s_2<StatusRepository.Status> status = this.status;
        // Each value emitted on statusChanges is written into status by a LiveDataSetUriConsumer
        // of kind 0.
        disposables.c(observable.r(new LiveDataSetUriConsumer(status, 0), u8.a_2.e, u8.a_2.c));

        // Import
        p8.k_2 importing = importer.importing;
        s_2<Boolean> syncing = this.syncing;
        // This subscription starts in the constructor, so syncing follows importer.importing from
        // the moment the view model is created, whether or not an activity observes it.
        disposables.c(importing.r(new LiveDataSetConsumer(syncing, 0), u8.a_2.e, u8.a_2.c));
    }
}
