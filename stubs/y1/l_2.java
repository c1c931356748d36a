// Stands in for WorkManager's OneTimeWorkRequest under its obfuscated name; a_2 is its Builder.
package y1;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public final class l_2 extends r_2 {
    public l_2(OneTimeWorkRequest request) {
        super(request);
    }

    public static final class a_2 extends r_2.a_2<a_2, l_2> {
        public a_2(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        /**
         * Only the delay, constraints, input, backoff and input merger reach the real request;
         * this stub's builder has no tags or other settings.
         */
        @Override
        l_2 build(h2.p spec) {
            OneTimeWorkRequest.Builder builder = apply(new OneTimeWorkRequest.Builder(workerClass), spec, a);
            builder.setInputMerger(merger(spec));
            return new l_2(builder.build());
        }
    }
}
