// Stands in for RxJava's SingleFlatMap under the made-up name c9.SingleFlatMap; c9.h_2 is the same
// class under its obfuscated name.
package c9;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import reactive.Lambdas;

public final class SingleFlatMap<T, R> extends h_2<T, R> {

    public SingleFlatMap(SingleSource<? extends T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        super(source, mapper);
    }

    public SingleFlatMap(SingleSource<? extends T> source, Object mapper) {
        this(source, Lambdas.function(mapper));
    }
}
