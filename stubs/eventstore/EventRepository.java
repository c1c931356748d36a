// Stands in for datatransport's EventStore under a made-up name: pendingFor is loadBatch,
// enqueue recordFailure (the events stay stored for a later try), setNextCallTime
// recordNextCallTime, hasPendingEventsFor hasPendingEventsFor; load (from store.DataStore) cleanUp.
package eventstore;

import transport.OperationResult;

public interface EventRepository extends store.DataStore {

    Iterable<PersistedEvent> pendingFor(OperationResult transportContext);

    void enqueue(Iterable<PersistedEvent> events);

    void setNextCallTime(OperationResult transportContext, long timestampMs);

    boolean hasPendingEventsFor(OperationResult transportContext);
}
