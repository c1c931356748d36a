// Stands in for a Firebase datatransport Uploader lambda under an app-like name: while offline, the
// upload of a transport context is handed to the work scheduler with the next attempt number
// (run under the SynchronizationGuard, here TaskQueue).
package app.callbacks;

import queue.TaskQueue;

import transport.OperationResult;

public final class OfflineRetryCallback implements TaskQueue.Callback<Object> {
    public final SyncManager syncManager;
    public final OperationResult request;
    public final int attempt;

    public OfflineRetryCallback(SyncManager syncManager, OperationResult request, int attempt) {
        this.syncManager = syncManager;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        syncManager.workScheduler.schedule(request, attempt + 1);
        return null;
    }
}
