/*
 * Holds what report loading needs, a client, a store and an executor. It also holds a results
 * subject of String-keyed ReportResult maps, which StoreMapHandler fills on success and
 * ErrorMapHandler empties on failure.
 */
package app.sync;

import java.util.Map;
import java.util.concurrent.Executor;

import subjects.BehaviorSubject;

import reportclient.ReportClient;
import reportclient.ReportResult;

import reportstore.ReportStore;

public class ReportSource {
    public final ReportClient client;
    public final Executor executor;
    public final BehaviorSubject<Map<String, ReportResult>> results = BehaviorSubject.create();
    public final ReportStore store;

    public ReportSource(ReportClient reportClient, ReportStore reportStore, Executor executor2) {
        this.client = reportClient;
        this.store = reportStore;
        this.executor = executor2;
    }
}
