/*
 * Holds one lazily built billing client per process and drives its connection. A factory reads the
 * static context and purchases listener to build the single instance, and the client and its setup
 * listener are then created on first use. connect() starts a connection only from an idle state.
 * The setup listener publishes each outcome on stateSubject, so callers observe connection results
 * there rather than through connect's return.
 */
package billing;

import android.annotation.SuppressLint;
import android.content.Context;

import app.adapter.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClient;

import factory.LazyFactory;
import functions.Producer;
import lazy.Lazy;
import kotlin.jvm.internal.Lambda;
import runtime.Marker;
import streams.Subject;
import util.DateConverter;

public final class BillingConnection {

    public static final BillingConnection COMPANION = null;

    /**
     * Must be assigned, together with purchasesListener, before lazyInstance is first read, or the
     * factory throws. Later assignments have no effect on an instance already built.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static ActionDispatcher purchasesListener;

    public static final Lazy<BillingConnection> lazyInstance = LazyFactory.lazy(BillingConnectionFactory.INSTANCE);

    public final Context context;

    public final ActionDispatcher listener;

    /**
     * Not final: it starts as a DateConverter and may be replaced before connect(), so that
     * connection and client-creation messages go to the caller's logger.
     */
    public Logger logger;

    public final Subject<ConnectionState> stateSubject;

    public final Lazy lazyClient;

    public final Lazy lazyConnectionListener;

    public BillingConnection(Context context, ActionDispatcher listener, Marker marker) {
        this.context = context;
        this.listener = listener;
        this.logger = new DateConverter();
        this.stateSubject = new Subject<>();
        this.lazyClient = LazyFactory.lazy(new ClientFactory(this));
        this.lazyConnectionListener = LazyFactory.lazy(new ListenerFactory(this));
    }

    public final BillingClient getClient() {
        return (BillingClient) this.lazyClient.getValue();
    }

    public final void connect() {
        this.logger.log("connect requested");
        // Only a disconnected (0) or closed (3) client may start a new connection.
        if (this.getClient().getConnectionState() != 3 && this.getClient().getConnectionState() != 0) {
            // Any other state, such as 1 or 2, only logs and returns.
            this.logger.log(" -> request is invalid, ignoring...");
        } else {
            this.logger.log(" -> request is valid, starting connection...");
            // Reuses the same lazily created setup listener on every attempt, so reconnects
            // triggered from onServiceDisconnected report through one listener.
            this.getClient().startConnection((BillingSetupListener) this.lazyConnectionListener.getValue());
        }
    }

    public static final class BillingConnectionFactory extends Lambda implements Producer {
        public static final BillingConnectionFactory INSTANCE = new BillingConnectionFactory();

        @Override
        public Object produce() {
            Context context = BillingConnection.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            ActionDispatcher listener = BillingConnection.purchasesListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("purchasesUpdatedListener");
                throw null;
            }
            return new BillingConnection(context, listener, null);
        }

        public BillingConnectionFactory() {
            super(0);
        }
    }
}
