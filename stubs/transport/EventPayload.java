// Stands in for the transport runtime's EventInternal under a made-up name, reduced to what the
// callers use: its metadata (name to value); toBuilder copies it, Builder.addMetadata adds to it.
package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventPayload {
    public final Map<String, String> metadata;

    EventPayload(Map<String, String> metadata) {
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        private final Map<String, String> metadata = new HashMap<>();

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventPayload build() {
            return new EventPayload(new HashMap<>(metadata));
        }
    }
}
