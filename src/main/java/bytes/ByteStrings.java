package bytes;

import java.time.LocalTime;

import app.ui.callbacks.DayDuration;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * COMBINER pairs the default start and end time into a DayDuration; errorConsumer records an error
 * with the crash reporter.
 */
public final class ByteStrings implements BiFunction, Consumer {
    public static final ByteStrings COMBINER = new ByteStrings(0);
    public static final ByteStrings errorConsumer = new ByteStrings(1);

    public final int kind;

    public ByteStrings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object start, Object end) {
        return new DayDuration((LocalTime) start, (LocalTime) end);
    }

    @Override
    public final void accept(Object error) {
        p6.e.a().c((Throwable) error);
    }
}
