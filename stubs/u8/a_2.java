// Stands in for RxJava's internal Functions helpers under their obfuscated names.
package u8;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class a_2 {
    // EMPTY_ACTION
    public static final Action c = Functions.EMPTY_ACTION;
    // EMPTY_CONSUMER
    public static final Consumer<Object> d = Functions.emptyConsumer();
    // ON_ERROR_MISSING: the error consumer of a subscribe call that names none
    public static final Consumer<Throwable> e = Functions.ON_ERROR_MISSING;
    // ALWAYS_TRUE
    public static final Predicate<Object> f = Functions.alwaysTrue();

    private a_2() {
    }
}
