// Stands in for RxJava's ObservableFilter under its obfuscated name b9.m_2.
package b9;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

import p8.k_2;
import reactive.Lambdas;

public final class m_2<T> extends k_2<T> {

    public final ObservableSource<T> source;

    public final Predicate<? super T> predicate;

    public m_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    public m_2(ObservableSource<T> source, Object predicate) {
        this(source, Lambdas.predicate(predicate));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.wrap(source).filter(predicate).subscribe(observer);
    }
}
