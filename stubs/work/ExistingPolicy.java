// Stands in for WorkManager's ExistingPeriodicWorkPolicy under a made-up name.
package work;

import androidx.work.ExistingPeriodicWorkPolicy;

public enum ExistingPolicy {
    KEEP(ExistingPeriodicWorkPolicy.KEEP);

    public final ExistingPeriodicWorkPolicy policy;

    ExistingPolicy(ExistingPeriodicWorkPolicy policy) {
        this.policy = policy;
    }
}
