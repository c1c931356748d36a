// Stands in for RxJava's SingleMap under the made-up name operators.TransformedSingle; c9.l_2 is
// the same class under its obfuscated name.
package operators;

import io.reactivex.rxjava3.core.SingleSource;

import c9.l_2;

public final class TransformedSingle<T, R> extends l_2<T, R> {

    public TransformedSingle(SingleSource<? extends T> source, Object mapper) {
        super(source, mapper);
    }
}
