// Stands in for Firebase datatransport's SynchronizationGuard under a made-up name; its Handler is
// the guard's CriticalSection, whose execute() the callers name runSave().
package guard;

public interface SyncGuard {

    interface Handler<T> {
        T runSave();
    }
}
