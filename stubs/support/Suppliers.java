// Stands in for RxJava's Functions.JustValue under a made-up name: a Constant gives back the value
// it was made with.
package support;

import io.reactivex.rxjava3.functions.Supplier;

public final class Suppliers {
    private Suppliers() {
    }

    public static final class Constant<T> implements Supplier<T> {
        public final T value;

        public Constant(T value) {
            this.value = value;
        }

        @Override
        public T get() {
            return value;
        }
    }
}
