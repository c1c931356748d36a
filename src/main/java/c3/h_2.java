package c3;

import android.util.Log;

import common.RxHelper;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The per-value step (doOnNext) of the application's start-up subscriptions, built on RxHelper
 * with the subscription's handler: each value is written to the debug log under the handler's
 * name before the handler gets it. kind tells the subscriptions apart.
 */
public class h_2 implements Consumer<Object> {
    public final RxHelper helper;
    public final Object handler;
    public final int kind;

    public h_2(RxHelper helper, Object handler, int kind) {
        this.helper = helper;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Log.d("RxHelper", handler.getClass().getSimpleName() + " <- " + value);
    }
}
