// Stands in for RxJava's internal Functions under its own constant names: the empty consumer and
// the empty action.
package helpers;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class Functions {
    public static final Consumer<Object> EMPTY_CONSUMER = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
    public static final Action EMPTY_ACTION = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;

    private Functions() {
    }
}
