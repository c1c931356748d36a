// Stands in for WorkManager under a made-up name (the one the remote config manager keeps),
// wrapping the real one: c() is enqueueUniquePeriodicWork, as in y1.q_2.
package reportstore;

import androidx.work.Operation;
import androidx.work.WorkManager;

import y1.d_2;
import y1.n_2;
import y1.q_2;

public class ReportStore {
    public final q_2 workManager;

    public ReportStore(WorkManager workManager) {
        this.workManager = new q_2(workManager);
    }

    public Operation c(String uniqueWorkName, d_2 policy, n_2 work) {
        return workManager.c(uniqueWorkName, policy, work);
    }
}
