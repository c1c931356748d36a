// Stands in for Firebase datatransport's Uploader under an app-like name: eventStore (read also as
// store and queue) is its EventStore, taskQueue its SynchronizationGuard, workScheduler its
// WorkScheduler, clock its Clock. No backend is reachable here, so upload counts the pending events
// of a transport context as failed and puts off the next call by the backoff.
package app.callbacks;

import android.content.Context;

import eventstore.EventRepository;
import eventstore.PersistedEvent;

import queue.TaskQueue;

import transport.OperationResult;

public class SyncManager {
    public static final long BACKOFF_MILLIS = 30000L;

    public final Context context;
    public final EventRepository eventStore;
    public final EventRepository store;
    public final EventRepository queue;
    public final TaskQueue taskQueue;
    public final WorkScheduler workScheduler;
    public final Clock clock;

    public SyncManager(Context context, EventRepository eventStore, TaskQueue taskQueue,
                       WorkScheduler workScheduler, Clock clock) {
        this.context = context;
        this.eventStore = eventStore;
        this.store = eventStore;
        this.queue = eventStore;
        this.taskQueue = taskQueue;
        this.workScheduler = workScheduler;
        this.clock = clock;
    }

    public void upload(OperationResult request, int attempt) {
        Iterable<PersistedEvent> events = taskQueue.runLocked(() -> store.pendingFor(request));
        if (!events.iterator().hasNext()) {
            return;
        }
        taskQueue.runLocked(() -> {
            queue.enqueue(events);
            eventStore.setNextCallTime(request, clock.getTime() + BACKOFF_MILLIS);
            return null;
        });
    }

    public interface WorkScheduler {
        void schedule(OperationResult transportContext, int attempt);
    }

    public interface Clock {
        long getTime();
    }
}
