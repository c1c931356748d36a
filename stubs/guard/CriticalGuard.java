// Stands in for Firebase datatransport's SynchronizationGuard under a made-up name; its Section is
// the guard's CriticalSection, the same as queue.TaskQueue.Callback.
package guard;

import queue.TaskQueue;

public interface CriticalGuard {

    interface Section<T> extends TaskQueue.Callback<T> {
    }
}
