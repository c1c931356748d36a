/*
 * Adapts one sink to a throwing consumer, with kind choosing the conversion: kind 0 forwards a
 * Throwable's message, and any other kind casts the value to Boolean and forwards it.
 */
package app.ui.listener;

import app.data.ValueSink;

import core.functional.ThrowingConsumer;

public final class ConsumerAdapter implements ThrowingConsumer {

    public final int kind;
    public final ValueSink consumer;

    public ConsumerAdapter(ValueSink consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.consumer.accept(((Throwable) value).getMessage());
                return;
            default:
                this.consumer.accept((Boolean) value);
                return;
        }
    }
}
