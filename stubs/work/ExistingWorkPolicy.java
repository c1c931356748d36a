// Stands in for WorkManager's ExistingWorkPolicy under a made-up package.
package work;

public enum ExistingWorkPolicy {
    REPLACE(androidx.work.ExistingWorkPolicy.REPLACE);

    public final androidx.work.ExistingWorkPolicy policy;

    ExistingWorkPolicy(androidx.work.ExistingWorkPolicy policy) {
        this.policy = policy;
    }
}
