// Stands in for RxJava's ObservableMap under the made-up name flows.MappedFlow; b9.u_2 is the same
// class under its obfuscated name.
package flows;

import io.reactivex.rxjava3.core.ObservableSource;

import b9.u_2;

public final class MappedFlow<T, R> extends u_2<T, R> {

    public MappedFlow(ObservableSource<T> source, Object mapper) {
        super(source, mapper);
    }
}
