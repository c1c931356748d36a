// Stands in for RxJava's SingleMap under the made-up name singles.SingleMap; c9.l_2 is the same
// class under its obfuscated name.
package singles;

import io.reactivex.rxjava3.core.SingleSource;

import c9.l_2;

public final class SingleMap<T, R> extends l_2<T, R> {

    public SingleMap(SingleSource<? extends T> source, Object mapper) {
        super(source, mapper);
    }
}
