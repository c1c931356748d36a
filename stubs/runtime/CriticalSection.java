// Stands in for Firebase datatransport's SynchronizationGuard.CriticalSection under a made-up name.
package runtime;

public interface CriticalSection<T> {
    T execute();
}
