// Stands in for RxJava's SingleDoOnSuccess under its obfuscated name c9.f_2.
package c9;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

import p8.p;
import reactive.Lambdas;

public class f_2<T> extends p<T> {

    public final SingleSource<T> source;

    public final Consumer<? super T> onSuccess;

    public f_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    public f_2(SingleSource<T> source, Object onSuccess) {
        this(source, Lambdas.consumer(onSuccess));
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
