// Stands in for WorkManager's OneTimeWorkRequest under a made-up package, holding the real request.
package work;

import androidx.work.ListenableWorker;

public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(androidx.work.OneTimeWorkRequest request) {
        super(request);
    }

    public static final class Builder extends WorkRequest.Builder {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
