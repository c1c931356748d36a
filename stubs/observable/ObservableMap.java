// Stands in for RxJava's ObservableMap under the made-up name observable.ObservableMap; b9.u_2 is
// the same class under its obfuscated name.
package observable;

import io.reactivex.rxjava3.core.ObservableSource;

import b9.u_2;

public final class ObservableMap<T, R> extends u_2<T, R> {

    public ObservableMap(ObservableSource<T> source, Object mapper) {
        super(source, mapper);
    }
}
