/*
 * Runs a billing query as an observable. Each subscription builds a deferred response chain from
 * the connection, falls back through a dispatcher bound to this query, and bounds the wait with a
 * timeout. Results or errors are then forwarded to the subscriber.
 */
package billing;

import app.adapter.ActionDispatcher;
import app.adapter.CallbackAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClient;

import flows.TimeoutFlow;
import flows.TimeoutSource;
import fusing.FuseToResultFlow;
import mapping.FunctionDispatcher;
import operators.ResultFlowAdapter;
import operators.SingleDefer;

import java.util.Objects;

import reactive.Observables;
import reactive.ResultFlow;
import reactive.Subscriber;

/**
 * Base for one-shot queries against a connection's billing client. Subclasses provide the actual
 * client call in createFlow.
 */
public abstract class BillingQuery<I, O> extends Observables<O> {
    public final I input;
    public final BillingConnection connection;

    public abstract Observables<O> createFlow(I query, com.android.billingclient.api.a_2 billingClient);

    public BillingQuery(I query, BillingConnection connection2) {
        this.input = query;
        this.connection = connection2;
    }

    @Override
    public void subscribeActual(Subscriber<? super O> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        BillingConnection billingConnection = this.connection;
        Objects.requireNonNull(billingConnection);
        app.callbacks4.CallbackDispatcher action = new app.callbacks4.CallbackDispatcher(billingConnection, 7);
        Observables responses = new SingleDefer<>(action).fallback(new FunctionDispatcher(this, 6));
        ActionDispatcher listener = new ActionDispatcher(this, 12);
        ResultFlow responseFlow;
        // Sources that can fuse hand over their own result flow, and others are wrapped in an
        // adapter, so the timeout stage always receives a ResultFlow.
        if (responses instanceof FuseToResultFlow) {
            responseFlow = ((FuseToResultFlow) responses).fuseToResultFlow();
        } else {
            responseFlow = new ResultFlowAdapter<>(responses);
        }
        Objects.requireNonNull(responseFlow);
        TimeoutFlow timeoutFlow = new TimeoutFlow<>(responseFlow, 3L, listener);
        // The handle returned by subscribe is what the observer receives in onSubscribe. Values go
        // through a CallbackAdapter, and failures go straight to observer.onError.
        observer.onSubscribe(new TimeoutSource<>(timeoutFlow, null).subscribe(new CallbackAdapter(observer, 7), (Consumer<Throwable>) observer::onError));
    }
}
