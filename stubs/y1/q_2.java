// Stands in for WorkManager's WorkManager under its obfuscated name, wrapping the real one:
// a() beginUniqueWork, c() enqueueUniquePeriodicWork, e() enqueueUniqueWork, observeUniqueWork
// the states of the unique work's requests. Continuation is the
// WorkContinuation a() returns: m() then, b() enqueue.
package y1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    public final WorkManager workManager;

    public q_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public Continuation a(String uniqueWorkName, e policy, List<l_2> work) {
        return new Continuation(workManager.beginUniqueWork(uniqueWorkName, policy.policy, requests(work)));
    }

    public Operation c(String uniqueWorkName, d_2 policy, n_2 work) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, policy.policy, (PeriodicWorkRequest) work.request);
    }

    public Operation e(String uniqueWorkName, e policy, l_2 work) {
        return workManager.enqueueUniqueWork(uniqueWorkName, policy.policy, (OneTimeWorkRequest) work.request);
    }

    /**
     * Each WorkInfo is cut down to its state; the id, tags, output data and progress of the real
     * WorkInfo are dropped.
     */
    public LiveData<List<work.SyncItem>> observeUniqueWork(String uniqueWorkName) {
        return Transformations.map(workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName), infos -> {
            List<work.SyncItem> items = new ArrayList<>(infos.size());
            for (WorkInfo info : infos) {
                items.add(new work.SyncItem(info));
            }
            return items;
        });
    }

    static List<OneTimeWorkRequest> requests(List<l_2> work) {
        List<OneTimeWorkRequest> requests = new ArrayList<>(work.size());
        for (l_2 request : work) {
            requests.add((OneTimeWorkRequest) request.request);
        }
        return requests;
    }

    /**
     * Only then with a list and enqueue are offered; WorkContinuation also has getWorkInfos,
     * getWorkInfosLiveData and combine.
     */
    public static final class Continuation {
        public final WorkContinuation continuation;

        public Continuation(WorkContinuation continuation) {
            this.continuation = continuation;
        }

        public Continuation m(List<l_2> work) {
            return new Continuation(continuation.then(requests(work)));
        }

        public Operation b() {
            return continuation.enqueue();
        }
    }
}
