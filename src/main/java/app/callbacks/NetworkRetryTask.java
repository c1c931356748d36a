/*
 * Runs one upload attempt for a request on behalf of a SyncManager. It first runs a
 * CallbackDispatcher over the event store inside the task queue's lock. It then checks
 * connectivity and either uploads now or queues an OfflineRetryCallback. A QueueException sends
 * the request to the work scheduler for the next attempt, and onFinish runs in every case.
 */
package app.callbacks;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import transport.OperationResult;

import eventstore.EventRepository;

import queue.QueueException;
import queue.TaskQueue;

import app.dispatch.CallbackDispatcher;

public final class NetworkRetryTask implements Runnable {
    public final int attempt;
    public final Runnable onFinish;
    public final OperationResult request;
    public final SyncManager syncManager;

    public NetworkRetryTask(final SyncManager syncManager, final OperationResult request, final int attempt, final Runnable onFinish) {
        this.syncManager = syncManager;
        this.request = request;
        this.attempt = attempt;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        final SyncManager syncManager = this.syncManager;
        final OperationResult request = this.request;
        final int attempt = this.attempt;
        final Runnable onFinish = this.onFinish;
        Objects.requireNonNull(syncManager);
        try {
            final TaskQueue taskQueue = syncManager.taskQueue;
            final EventRepository eventStore = syncManager.eventStore;
            Objects.requireNonNull(eventStore);
            // This runs before the connectivity check, so it happens whether or not a network is
            // up.
            taskQueue.runLocked(new CallbackDispatcher(eventStore, 1));
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager) syncManager.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // Without an active connection the upload is handed back to the queue instead of running now.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                syncManager.taskQueue.runLocked(new OfflineRetryCallback(syncManager, request, attempt));
            }
            else {
                syncManager.upload(request, attempt);
            }
        }
        catch (QueueException ex) {
            // Attempt numbers grow by one here: attempt 2 is rescheduled as attempt 3.
            syncManager.workScheduler.schedule(request, attempt + 1);
        }
        finally {
            // Because it sits in finally, onFinish also runs when an exception other than
            // QueueException propagates.
            onFinish.run();
        }
    }
}
