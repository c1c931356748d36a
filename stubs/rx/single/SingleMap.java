// Stands in for RxJava's ObservableMap under the made-up name rx.single.SingleMap; b9.u_2 is the
// same class under its obfuscated name.
package rx.single;

import io.reactivex.rxjava3.core.ObservableSource;

import b9.u_2;

public final class SingleMap<T, R> extends u_2<T, R> {

    public SingleMap(ObservableSource<T> source, Object mapper) {
        super(source, mapper);
    }
}
