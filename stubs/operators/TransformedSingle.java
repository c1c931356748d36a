// Stands in for RxJava's SingleFlatMap under the made-up name operators.TransformedSingle; c9.h_2 is
// the same class under its obfuscated name.
package operators;

import io.reactivex.rxjava3.core.SingleSource;

import c9.h_2;

public final class TransformedSingle<T, R> extends h_2<T, R> {

    public TransformedSingle(SingleSource<? extends T> source, Object mapper) {
        super(source, mapper);
    }
}
