/*
 * Runs as a WorkManager RxWorker holding a RemoteConfigClient and a ReportSource supplied through
 * its constructor. createWork builds an ActionDispatcher from this worker and the value 16, and
 * wraps it in a SingleDefer so that the returned Single yields the worker's result.
 */
package net.valnetra.buildo.remote_config;

import app.adapter.ActionDispatcher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import remoteconfig.RemoteConfigClient;

import io.reactivex.rxjava3.core.Single;

import single.SingleDefer;

import app.sync.ReportSource;

public class RemoteConfigRefreshPeriodicWorker extends RxWorker {

    public final RemoteConfigClient remoteConfig;
    public final ReportSource configFetcher;

    /**
     * Does no work itself: the context and parameters go to RxWorker, and the two dependencies are
     * stored exactly as given.
     */
    public RemoteConfigRefreshPeriodicWorker(Context appContext,
                                             WorkerParameters params,
                                             RemoteConfigClient remoteConfig,
                                             ReportSource configFetcher) {
        super(appContext, params);
        this.remoteConfig = remoteConfig;
        this.configFetcher = configFetcher;
    }

    @Override
    public Single<ListenableWorker.Result> createWork() {
        // the work is only built once the result is subscribed to
        ActionDispatcher refresh = new ActionDispatcher(this, 16);
        return new SingleDefer<>(refresh);
    }
}
