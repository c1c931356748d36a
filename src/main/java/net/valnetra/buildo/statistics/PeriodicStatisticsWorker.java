/*
 * Runs as a WorkManager RxWorker: createWork builds one Single that turns the statistics source
 * into a Bundle, hands it to a callback and ends in success.
 */
package net.valnetra.buildo.statistics;

import android.content.Context;
import android.os.Bundle;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.adapter.DispatchingAdapter;
import app.callbacks2.CallbackDispatcher;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.core.Single;

import session.BundleProvider;

/**
 * Periodic work that gathers usage statistics from the statistics source and logs them as one
 * "periodic_statistics" analytics event.
 */
public class PeriodicStatisticsWorker extends RxWorker {
    public final BundleProvider statistics;
    public final FirebaseAnalytics analytics;

    public PeriodicStatisticsWorker(Context appContext, WorkerParameters params,
                                    BundleProvider statistics, FirebaseAnalytics analytics) {
        super(appContext, params);
        this.statistics = statistics;
        this.analytics = analytics;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // DispatchingAdapter, built with this worker, produces the Bundle inside the chain; a
        // failure there ends the work with that error.
        Single<Bundle> stats = Single.just(statistics).flatMap(new DispatchingAdapter(this, 13));
        // The callback runs before map, so success is returned only after it has handled the
        // Bundle.
        return stats.doOnSuccess(new CallbackDispatcher(this, 10))
                .map(logged -> ListenableWorker.Result.success());
    }
}
