// Stands in for datatransport's PersistedEvent under a made-up name: a stored event with its row
// id and transport context.
package eventstore;

import transport.EventPayload;
import transport.OperationResult;

public abstract class PersistedEvent {
    public abstract long getId();

    public abstract OperationResult getTransportContext();

    public abstract EventPayload getEvent();
}
