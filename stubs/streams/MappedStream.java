// Stands in for RxJava's ObservableMap under the made-up name streams.MappedStream; b9.u_2 is the
// same class under its obfuscated name.
package streams;

import io.reactivex.rxjava3.core.ObservableSource;

import b9.u_2;

public final class MappedStream<T, R> extends u_2<T, R> {

    public MappedStream(ObservableSource<T> source, Object mapper) {
        super(source, mapper);
    }
}
