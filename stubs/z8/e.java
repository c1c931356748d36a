// Stands in for RxJava's MaybeToSingle under its obfuscated name z8.e.
package z8;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleObserver;

import p8.p;

public final class e<T> extends p<T> {

    public final MaybeSource<T> source;

    public final T defaultValue;

    public e(MaybeSource<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    /**
     * Public here, whereas RxJava's MaybeToSingle keeps subscribeActual protected.
     */
    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        (defaultValue == null ? Maybe.wrap(source).toSingle() : Maybe.wrap(source).defaultIfEmpty(defaultValue)).subscribe(observer);
    }
}
