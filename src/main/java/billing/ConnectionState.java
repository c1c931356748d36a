/*
 * Connection outcomes published on BillingConnection's state subject: either one shared Connected
 * instance or a Failed value holding the response code and debug message.
 */
package billing;

import runtime.Marker;

public abstract class ConnectionState {

    public ConnectionState() {
    }

    public ConnectionState(Marker marker) {
    }

    public static final class Connected extends ConnectionState {
        /**
         * This one instance is published on every successful setup.
         */
        public static final Connected INSTANCE = new Connected();

        public Connected() {
            super(null);
        }
    }

    public static final class Failed extends ConnectionState {
        public final int code;
        public final String message;

        public Failed(int code, String message) {
            super(null);
            this.code = code;
            this.message = message;
        }
    }
}
