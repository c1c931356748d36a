// Stands in for Firebase datatransport's SynchronizationGuard under a made-up name: runLocked runs
// a Callback (its CriticalSection, execute()) under the guard and returns its result.
package queue;

public interface TaskQueue {

    <T> T runLocked(Callback<T> callback);

    interface Callback<T> {
        T execute();
    }
}
