// Stands in for WorkManager's ExistingWorkPolicy under a made-up name.
package workrequests;

import androidx.work.ExistingWorkPolicy;

public enum UniquePolicy {
    REPLACE(ExistingWorkPolicy.REPLACE);

    public final ExistingWorkPolicy policy;

    UniquePolicy(ExistingWorkPolicy policy) {
        this.policy = policy;
    }
}
