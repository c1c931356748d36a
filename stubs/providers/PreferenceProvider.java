// Stands in for WorkManager under a made-up name (the debug screen's), wrapping the real one:
// enqueueUniqueWork is enqueueUniqueWork for the made-up request types, as in userdata.UserSettings.
package providers;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

public final class PreferenceProvider {
    public final WorkManager workManager;

    public PreferenceProvider(WorkManager workManager) {
        this.workManager = workManager;
    }

    public Operation enqueueUniqueWork(String uniqueWorkName, work.ExistingWorkPolicy policy, work.OneTimeWorkRequest work) {
        return workManager.enqueueUniqueWork(uniqueWorkName, policy.policy, (OneTimeWorkRequest) work.request);
    }
}
