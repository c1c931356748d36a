// Stands in for the transport runtime's TransportContext under another made-up name: an
// OperationResult, as the event store lists the contexts with pending events.
package transport;

public abstract class DeliveryTarget extends OperationResult {

    protected DeliveryTarget(String backendName, Object priority, byte[] extras) {
        super(backendName, priority, extras);
    }
}
