// Stands in for RxJava's SingleFlatMap under the made-up name singles.SingleFlatMap; c9.h_2 is the
// same class under its obfuscated name.
package singles;

import io.reactivex.rxjava3.core.SingleSource;

import c9.h_2;

public final class SingleFlatMap<T, R> extends h_2<T, R> {

    public SingleFlatMap(SingleSource<? extends T> source, Object mapper) {
        super(source, mapper);
    }
}
