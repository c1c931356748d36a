// Stands in for RxJava's Single under the made-up name reactive.Observables. It also carries the
// obfuscated members that callers of its other names (p8.Observables, p8.p) call: b subscribe, e
// blockingGet, g map (its callers store the value and return it), i onErrorResumeNext, j
// flatMapCompletable, l map, m observeOn, n onErrorReturn, o onErrorReturnItem, p
// subscribe(onSuccess, onError), r subscribeOn, s timeout, static t zip, flatMap with an app
// mapper; and the made-up ones: runOn subscribeOn, deliverOn observeOn, subscribeObserver
// subscribe. Subclasses implement subscribeActual with either a library SingleObserver or a
// reactive.Subscriber.

package reactive;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import p8.a_2;
import p8.p;
import q8.c_2;

public abstract class Observables<T> extends Single<T> {

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        subscribeActual(new Subscriber<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(T value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }

    public void subscribeActual(Subscriber<? super T> observer) {
        throw new UnsupportedOperationException();
    }

    // Gives a library Single this name; the same object when it already has it.
    public static <T> p<T> of(SingleSource<T> source) {
        if (source instanceof p) {
            return (p<T>) source;
        }
        return new p<T>() {
            @Override
            public void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T1, T2, R> p<R> t(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Single.zip(source1, source2, zipper));
    }

    public final void b(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    public final <R> p<R> g(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final p<T> i(Function<? super Throwable, ? extends SingleSource<? extends T>> fallback) {
        return of(onErrorResumeNext(fallback));
    }

    public final a_2 j(Function<? super T, ? extends CompletableSource> mapper) {
        return a_2.of(flatMapCompletable(mapper));
    }

    public final <R> p<R> l(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final T e() {
        return blockingGet();
    }

    public final p<T> m(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final p<T> n(Function<? super Throwable, ? extends T> fallback) {
        return of(onErrorReturn(fallback::apply));
    }

    public final p<T> o(T item) {
        return of(onErrorReturnItem(item));
    }

    public final p<T> r(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final p<T> s(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    public static <T1, T2, R> p<R> t(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2, Object zipper) {
        return t(source1, source2, Lambdas.biFunction(zipper));
    }

    public final <R> p<R> g(Object mapper) {
        return g(Lambdas.function(mapper));
    }

    public final p<T> i(Object fallback) {
        return i(Lambdas.function(fallback));
    }

    public final a_2 j(Object mapper) {
        return j(Lambdas.function(mapper));
    }

    public final <R> p<R> l(Object mapper) {
        return l(Lambdas.function(mapper));
    }

    public final p<T> runOn(Scheduler scheduler) {
        return r(scheduler);
    }

    public final p<T> deliverOn(Scheduler scheduler) {
        return m(scheduler);
    }

    public final void subscribeObserver(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    public final c_2 subscribe(Object onSuccess, Object onError) {
        return c_2.of(subscribe(Lambdas.<T>consumer(onSuccess), Lambdas.<Throwable>consumer(onError)));
    }

    public final <R> p<R> map(Object mapper) {
        return l(mapper);
    }

    public final <R> p<R> flatMap(Object mapper) {
        return of(flatMap(Lambdas.<T, SingleSource<? extends R>>function(mapper)));
    }

    public final c_2 p(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return c_2.of(subscribe(onSuccess, onError));
    }

    public final c_2 p(Object onSuccess, Object onError) {
        return p(Lambdas.<T>consumer(onSuccess), Lambdas.<Throwable>consumer(onError));
    }
}
