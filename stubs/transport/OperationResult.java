// Stands in for the transport runtime's TransportContext under a made-up name (w2.q_2 is its
// obfuscated name, which it extends): the backend events go to, their priority and extras.
// builder() gives an OperationResultValue.Builder.
package transport;

public abstract class OperationResult extends w2.q_2 {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    protected OperationResult(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new OperationResultValue.Builder();
    }

    public abstract static class Builder {
        public String backendName;
        public Object priority;

        public Builder setBackendName(String name) {
            this.backendName = name;
            return this;
        }

        public Builder setPriority(Object priority) {
            this.priority = priority;
            return this;
        }

        public abstract OperationResult build();
    }
}
