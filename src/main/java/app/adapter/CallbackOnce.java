package app.adapter;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function used as an RxJava mapper. Kind 12: the special-offer check maps the loaded
 * constructions through the list size reference it holds.
 */
public final class CallbackOnce implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public CallbackOnce(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Function1<Object, Object>) target).invoke(value);
    }
}
