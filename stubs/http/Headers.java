// Stands in for OkHttp's Headers (okhttp3.Headers): a request's header names and values, in
// order.
package http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Headers {
    public final List<String> namesAndValues;

    Headers(List<String> namesAndValues) {
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    public static final class Builder {
        final List<String> namesAndValues = new ArrayList<>();

        /**
         * No check here; OkHttp's add throws on an illegal name or value.
         */
        public Builder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value.trim());
            return this;
        }

        public Headers build() {
            return new Headers(namesAndValues);
        }
    }
}
