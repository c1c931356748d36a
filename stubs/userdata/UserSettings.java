// Stands in for WorkManager under a made-up name, wrapping the real one: enqueueUnique and
// enqueueUniqueWork are enqueueUniqueWork (for the two made-up request types; enqueueUnique with a
// work.ExistingPolicy is enqueueUniquePeriodicWork), cancelUnique is cancelUniqueWork.
package userdata;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import workrequests.BackgroundRequest;
import workrequests.UniquePolicy;

public final class UserSettings {
    public final WorkManager workManager;

    public UserSettings(WorkManager workManager) {
        this.workManager = workManager;
    }

    public Operation enqueueUnique(String uniqueWorkName, UniquePolicy policy, BackgroundRequest work) {
        return workManager.enqueueUniqueWork(uniqueWorkName, policy.policy, (OneTimeWorkRequest) work.request);
    }

    public Operation enqueueUniqueWork(String uniqueWorkName, work.ExistingWorkPolicy policy, work.OneTimeWorkRequest work) {
        return workManager.enqueueUniqueWork(uniqueWorkName, policy.policy, (OneTimeWorkRequest) work.request);
    }

    public Operation enqueueUnique(String uniqueWorkName, work.ExistingPolicy policy, work.WorkRequest work) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, policy.policy, (PeriodicWorkRequest) work.request);
    }

    public Operation cancelUnique(String uniqueWorkName) {
        return workManager.cancelUniqueWork(uniqueWorkName);
    }
}
