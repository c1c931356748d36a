// Stands in for RxJava's SingleMap under the made-up name c9.SingleMap; c9.l_2 is the same class
// under its obfuscated name.
package c9;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import reactive.Lambdas;

public final class SingleMap<T, R> extends l_2<T, R> {

    public SingleMap(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        super(source, mapper);
    }

    public SingleMap(SingleSource<? extends T> source, Object mapper) {
        this(source, Lambdas.function(mapper));
    }
}
