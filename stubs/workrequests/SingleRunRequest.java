// Stands in for WorkManager's OneTimeWorkRequest under a made-up package, holding the real request.
package workrequests;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

public final class SingleRunRequest extends BackgroundRequest {
    public SingleRunRequest(OneTimeWorkRequest request) {
        super(request);
    }

    public static final class Builder extends BackgroundRequest.Builder {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        /**
         * Only the initial delay and the input reach the real request, since this stub's builder
         * has no tags, constraints or backoff, unlike WorkManager's.
         */
        @Override
        public BackgroundRequest build() {
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass)
                    .setInitialDelay(spec.initialDelayMillis, TimeUnit.MILLISECONDS);
            if (spec.input != null) {
                builder.setInputData(spec.input.data);
            }
            return new SingleRunRequest(builder.build());
        }
    }
}
