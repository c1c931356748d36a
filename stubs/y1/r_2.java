// Stands in for WorkManager's WorkRequest under its obfuscated name, holding the real request;
// a_2 is its Builder: c the work spec, a whether backoff criteria were set, d() setInitialDelay,
// a() build (the spec's settings go onto the real builder).
package y1;

import androidx.work.BackoffPolicy;
import androidx.work.InputMerger;
import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public abstract class r_2 {
    public final WorkRequest request;

    protected r_2(WorkRequest request) {
        this.request = request;
    }

    public abstract static class a_2<B extends a_2<B, W>, W extends r_2> {
        public final Class<? extends ListenableWorker> workerClass;
        public boolean a;
        public final h2.p c = new h2.p();

        protected a_2(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public B d(long duration, TimeUnit timeUnit) {
            c.g = timeUnit.toMillis(duration);
            return (B) this;
        }

        public W a() {
            return build(c);
        }

        abstract W build(h2.p spec);

        static <R extends WorkRequest.Builder<?, ?>> R apply(R builder, h2.p spec, boolean backoffSet) {
            builder.setInitialDelay(spec.g, TimeUnit.MILLISECONDS);
            if (spec.j != null) {
                builder.setConstraints(spec.j.constraints);
            }
            if (spec.e_3 != null) {
                builder.setInputData(spec.e_3.data);
            }
            if (backoffSet) {
                builder.setBackoffCriteria(BackoffPolicy.values()[spec.l - 1], spec.m, TimeUnit.MILLISECONDS);
            }
            return builder;
        }

        static Class<? extends InputMerger> merger(h2.p spec) {
            try {
                return Class.forName(spec.d).asSubclass(InputMerger.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
