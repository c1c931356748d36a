package setters;

import io.reactivex.rxjava3.functions.Consumer;

import livedata.LiveEvent;

/**
 * Sets each value it receives on its LiveEvent (kind 1: the rating check's Boolean outcome).
 */
public final class LiveEventSetter implements Consumer {
    public final Object target;
    public final int kind;

    public LiveEventSetter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((LiveEvent) target).l(value);
    }
}
