/*
 * Supplies the setup listener for a connection. The connection's lazy field calls it once, so
 * every connect() reuses that listener.
 */
package billing;

import functions.Producer;
import kotlin.jvm.internal.Lambda;

public final class ListenerFactory extends Lambda implements Producer {

    public final BillingConnection connection;

    @Override
    public Object produce() {
        return new BillingSetupListener(connection);
    }

    public ListenerFactory(BillingConnection connection) {
        super(0);
        this.connection = connection;
    }
}
