// Stands in for Firebase datatransport's SynchronizationGuard under a made-up name: Section is its
// CriticalSection, whose run() gives the section's result.
package sync;

public interface Guard {

    interface Section<T> {
        T run();
    }
}
