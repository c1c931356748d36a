/*
 * Builds the billing client for a connection on first lazy access, from the connection's context
 * and purchases listener, and logs the creation first.
 */
package billing;

import android.content.Context;

import app.adapter.ActionDispatcher;

import com.android.billingclient.api.BillingClientImpl;

import functions.Producer;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda implements Producer
{
    public final BillingConnection connection;

    @Override
    public Object produce() {
        try {
            this.connection.logger.log("creating billing client (lazy)");
            BillingConnection connection = this.connection;
            Context context = connection.context;
            ActionDispatcher listener = connection.listener;
            // Both checks run before construction, so a missing context or listener fails with a
            // descriptive IllegalArgumentException.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClientImpl(null, true, context, listener);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ClientFactory(BillingConnection connection) {
        super(0);
        this.connection = connection;
    }

    /**
     * Rethrows any Throwable as it is, checked or not, without wrapping. It never returns, and its
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
