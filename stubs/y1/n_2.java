// Stands in for WorkManager's PeriodicWorkRequest under its obfuscated name; a_2 is its Builder,
// made with the repeat interval.
package y1;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class n_2 extends r_2 {
    public n_2(PeriodicWorkRequest request) {
        super(request);
    }

    public static final class a_2 extends r_2.a_2<a_2, n_2> {
        public a_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            c.h = repeatIntervalTimeUnit.toMillis(repeatInterval);
            c.i = c.h;
        }

        @Override
        n_2 build(h2.p spec) {
            return new n_2(apply(new PeriodicWorkRequest.Builder(workerClass, spec.h, TimeUnit.MILLISECONDS, spec.i, TimeUnit.MILLISECONDS), spec, a).build());
        }
    }
}
