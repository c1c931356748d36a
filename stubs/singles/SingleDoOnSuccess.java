// Stands in for RxJava's SingleDoOnSuccess under the made-up name singles.SingleDoOnSuccess; c9.f_2
// is the same class under its obfuscated name.
package singles;

import io.reactivex.rxjava3.core.SingleSource;

import c9.f_2;

public final class SingleDoOnSuccess<T> extends f_2<T> {

    public SingleDoOnSuccess(SingleSource<T> source, Object onSuccess) {
        super(source, onSuccess);
    }
}
