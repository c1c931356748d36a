// Stands in for the transport runtime's AutoValue_TransportContext under a made-up name: the
// concrete OperationResult; its Builder also takes the extras.
package transport;

public final class OperationResultValue extends OperationResult {

    OperationResultValue(String backendName, Object priority, byte[] extras) {
        super(backendName, priority, extras);
    }

    public static final class Builder extends OperationResult.Builder {
        public byte[] extras;

        @Override
        public OperationResult build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName, priority");
            }
            return new OperationResultValue(backendName, priority, extras);
        }
    }
}
