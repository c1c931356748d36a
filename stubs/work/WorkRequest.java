// Stands in for WorkManager's WorkRequest under a made-up package, holding the real request. Its
// Builder gathers the input (workSpec.input) and, after repeatEvery, a repeat interval: build()
// then makes a real PeriodicWorkRequest, otherwise a real OneTimeWorkRequest.
package work;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public class WorkRequest {
    public final androidx.work.WorkRequest request;

    public WorkRequest(androidx.work.WorkRequest request) {
        this.request = request;
    }

    public static final class Spec {
        public Data input;
        public long intervalMillis;
    }

    public static class Builder {
        public final Class<? extends ListenableWorker> workerClass;
        public final Spec workSpec = new Spec();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public Builder repeatEvery(long repeatInterval, TimeUnit timeUnit) {
            workSpec.intervalMillis = timeUnit.toMillis(repeatInterval);
            return this;
        }

        public WorkRequest build() {
            if (workSpec.intervalMillis > 0L) {
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, workSpec.intervalMillis, TimeUnit.MILLISECONDS);
                if (workSpec.input != null) {
                    builder.setInputData(workSpec.input);
                }
                return new WorkRequest(builder.build());
            }
            androidx.work.OneTimeWorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(workerClass);
            if (workSpec.input != null) {
                builder.setInputData(workSpec.input);
            }
            return new work.OneTimeWorkRequest(builder.build());
        }
    }
}
