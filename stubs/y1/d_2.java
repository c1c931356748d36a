// Stands in for WorkManager's ExistingPeriodicWorkPolicy under its obfuscated name.
package y1;

import androidx.work.ExistingPeriodicWorkPolicy;

public enum d_2 {
    KEEP(ExistingPeriodicWorkPolicy.KEEP);

    public final ExistingPeriodicWorkPolicy policy;

    d_2(ExistingPeriodicWorkPolicy policy) {
        this.policy = policy;
    }
}
