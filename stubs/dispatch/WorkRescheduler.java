// Stands in for Firebase datatransport's WorkInitializer under a made-up name: store is its
// EventStore (loadPending is loadActiveContexts: the transport contexts with pending events) and
// scheduler its WorkScheduler; on start every pending context is scheduled again with attempt 1.
package dispatch;

import app.callbacks.SyncManager;

import transport.DeliveryTarget;

public final class WorkRescheduler {
    public final Store store;
    public final SyncManager.WorkScheduler scheduler;

    public WorkRescheduler(Store store, SyncManager.WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        Iterable<DeliveryTarget> loadPending();
    }
}
