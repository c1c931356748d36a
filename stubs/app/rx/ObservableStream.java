// Stands in for RxJava's Observable.combineLatest under a made-up name; the result is the
// Observable of the obfuscated name p8.k_2.
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;

import p8.k_2;

public final class ObservableStream {

    public static <T1, T2, R> k_2<R> combineLatest(ObservableSource<? extends T1> first,
            ObservableSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return k_2.of(Observable.combineLatest(first, second, combiner));
    }

    private ObservableStream() {
    }
}
