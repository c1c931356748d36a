// Stands in for WorkManager's ExistingWorkPolicy under its obfuscated name.
package y1;

import androidx.work.ExistingWorkPolicy;

public enum e {
    REPLACE(ExistingWorkPolicy.REPLACE),
    KEEP(ExistingWorkPolicy.KEEP);

    public final ExistingWorkPolicy policy;

    e(ExistingWorkPolicy policy) {
        this.policy = policy;
    }
}
