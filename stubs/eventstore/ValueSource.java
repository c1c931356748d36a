// Stands in for datatransport's SynchronizationGuard.CriticalSection under a made-up name: work
// that runs under the store's lock and gives a value.
package eventstore;

public interface ValueSource {
    Object execute();
}
