// Stands in for datatransport's AutoValue_PersistedEvent under a made-up name.
package eventstore;

import transport.EventPayload;
import transport.OperationResult;

/**
 * Keeps an event's id, context and payload without AutoValue's null checks, equals or hashCode.
 */
public final class StoredEvent extends PersistedEvent {
    public final long id;
    public final OperationResult transportContext;
    public final EventPayload event;

    public StoredEvent(long id, OperationResult transportContext, EventPayload event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public OperationResult getTransportContext() {
        return transportContext;
    }

    @Override
    public EventPayload getEvent() {
        return event;
    }
}
