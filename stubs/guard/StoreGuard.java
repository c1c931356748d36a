// Stands in for Firebase datatransport's SynchronizationGuard under a made-up name; its
// GuardedBlock is the guard's CriticalSection, the same as queue.TaskQueue.Callback.
package guard;

import queue.TaskQueue;

public interface StoreGuard {

    interface GuardedBlock<T> extends TaskQueue.Callback<T> {
    }
}
