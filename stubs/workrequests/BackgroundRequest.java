// Stands in for WorkManager's WorkRequest under a made-up package, holding the real request; its
// Builder keeps the initial delay and the input (spec.input) for build().
package workrequests;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public abstract class BackgroundRequest {
    public final WorkRequest request;

    protected BackgroundRequest(WorkRequest request) {
        this.request = request;
    }

    public static final class Spec {
        public androidx.work.b_2 input;
        public long initialDelayMillis;
    }

    public abstract static class Builder {
        public final Class<? extends ListenableWorker> workerClass;
        public final Spec spec = new Spec();

        protected Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder setInitialDelay(long duration, TimeUnit timeUnit) {
            spec.initialDelayMillis = timeUnit.toMillis(duration);
            return this;
        }

        public abstract BackgroundRequest build();
    }
}
