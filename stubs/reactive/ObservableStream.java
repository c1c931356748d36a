// Stands in for RxJava's Observable under the made-up name reactive.ObservableStream. It also
// carries the obfuscated members that callers of its other names (p8.ObservableStream, p8.k_2)
// call: g firstOrError then doOnSuccess, static g combineLatest, h doOnEach(onNext, onError,
// onComplete, onAfterTerminate), i doOnSubscribe, j firstOrError, k flatMapCompletable, l
// concatMapSingle, static m fromIterable, n map, o observeOn, r subscribe(onNext, onError,
// onComplete), t subscribeOn, u switchMap, v switchMapSingle, w timeout; and the made-up ones:
// doOnEach (h), runOn (t).
package reactive;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingRunnable;
import p8.a_2;
import p8.k_2;
import p8.p;
import q8.c_2;

public abstract class ObservableStream<T> extends Observable<T> {

    // Gives a library Observable this name; the same object when it already has it.
    public static <T> k_2<T> of(ObservableSource<T> source) {
        // Unlike Observable.wrap, this method makes no null check, and it wraps a library
        // Observable instead of rejecting it with IllegalArgumentException.
        if (source instanceof k_2) {
            return (k_2<T>) source;
        }
        return new k_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T1, T2, R> k_2<R> g(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return of(combineLatest(source1, source2, combiner));
    }

    public static <T> k_2<T> m(Iterable<? extends T> source) {
        return of(fromIterable(source));
    }

    public final k_2<T> h(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Action onAfterTerminate) {
        return of(doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate));
    }

    public final p<T> g(Consumer<? super T> onSuccess) {
        return p.of(firstOrError().doOnSuccess(onSuccess));
    }

    public final k_2<T> i(Consumer<? super Disposable> onSubscribe) {
        return of(doOnSubscribe(d -> onSubscribe.accept(c_2.of(d))));
    }

    public final p<T> j() {
        return p.of(firstOrError());
    }

    public final a_2 k(Function<? super T, ? extends CompletableSource> mapper) {
        return a_2.of(flatMapCompletable(mapper));
    }

    public final <R> k_2<R> l(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(concatMapSingle(mapper));
    }

    public final <R> k_2<R> n(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final k_2<T> o(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final c_2 r(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return c_2.of(subscribe(onNext, onError, onComplete));
    }

    public final k_2<T> t(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final <R> k_2<R> u(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return of(switchMap(mapper));
    }

    public final <R> k_2<R> v(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(switchMapSingle(mapper));
    }

    public final k_2<T> h(Object onNext, Object onError, Object onComplete, Object onAfterTerminate) {
        return h(Lambdas.consumer(onNext), Lambdas.consumer(onError), Lambdas.action(onComplete), Lambdas.action(onAfterTerminate));
    }

    public final p<T> g(Object onSuccess) {
        return g(Lambdas.consumer(onSuccess));
    }

    public final k_2<T> i(Object onSubscribe) {
        return i(Lambdas.consumer(onSubscribe));
    }

    public final a_2 k(Object mapper) {
        return k(Lambdas.function(mapper));
    }

    public final <R> k_2<R> l(Object mapper) {
        return l(Lambdas.function(mapper));
    }

    public final <R> k_2<R> n(Object mapper) {
        return n(Lambdas.function(mapper));
    }

    public final c_2 r(Object onNext, Object onError, Object onComplete) {
        return r(Lambdas.consumer(onNext), Lambdas.consumer(onError), Lambdas.action(onComplete));
    }

    public final <R> k_2<R> u(Object mapper) {
        return u(Lambdas.function(mapper));
    }

    public final <R> k_2<R> v(Object mapper) {
        return v(Lambdas.function(mapper));
    }

    public final c_2 subscribe(Object onNext, Object onError, Object onComplete) {
        return r(Lambdas.consumer(onNext), Lambdas.consumer(onError), Lambdas.action(onComplete));
    }

    public final c_2 subscribe(Consumer<? super T> onNext, ThrowingConsumer<? super Throwable> onError,
            ThrowingRunnable onComplete) {
        return r(onNext, Lambdas.consumer(onError), Lambdas.action(onComplete));
    }

    public final k_2<T> doOnEach(Object onNext, Object onError, Object onComplete, Object onAfterTerminate) {
        return h(onNext, onError, onComplete, onAfterTerminate);
    }

    public final k_2<T> runOn(Scheduler scheduler) {
        return t(scheduler);
    }

    public final <R> k_2<R> map(Object mapper) {
        return n(mapper);
    }

    public final k_2<T> w(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }
}
