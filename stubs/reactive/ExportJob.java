// Stands in for RxJava's Completable under the made-up name reactive.ExportJob. It also carries the
// obfuscated members that callers of its other names (p8.ExportJob, p8.a_2) call: e blockingAwait,
// f doFinally, g doOnComplete, h doOnError, i its peek (doOnSubscribe, doOnError, doOnComplete,
// doOnTerminate, doAfterTerminate, doOnDispose), j doOnSubscribe, k observeOn, l subscribe(), m
// subscribe(onComplete, onError), o subscribeOn, p toSingle, static q using;
// and the made-up commit, blockingAwait.
package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import p8.a_2;
import p8.p;
import q8.c_2;

public abstract class ExportJob extends Completable {

    // Gives a library Completable this name; the same object when it already has it.
    public static a_2 of(CompletableSource source) {
        // Unlike Completable.wrap, this method makes no null check, and it wraps a library
        // Completable instead of rejecting it with IllegalArgumentException.
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <R> a_2 q(Supplier<R> resourceSupplier,
            Function<? super R, ? extends CompletableSource> sourceSupplier, Consumer<? super R> resourceCleanup) {
        return of(using(resourceSupplier, sourceSupplier, resourceCleanup));
    }

    public final a_2 f(Action onFinally) {
        return of(doFinally(onFinally));
    }

    public final a_2 g(Action onComplete) {
        return of(doOnComplete(onComplete));
    }

    public final a_2 h(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    public final a_2 i(Consumer<? super Disposable> onSubscribe, Consumer<? super Throwable> onError,
            Action onComplete, Action onTerminate, Action onAfterTerminate, Action onDispose) {
        return of(doOnSubscribe(d -> onSubscribe.accept(c_2.of(d))).doOnError(onError).doOnComplete(onComplete).doOnTerminate(onTerminate)
                .doAfterTerminate(onAfterTerminate).doOnDispose(onDispose));
    }

    public final a_2 j(Consumer<? super Disposable> onSubscribe) {
        return of(doOnSubscribe(d -> onSubscribe.accept(c_2.of(d))));
    }

    public final a_2 k(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final c_2 l() {
        return c_2.of(subscribe());
    }

    public final c_2 m(Action onComplete, Consumer<? super Throwable> onError) {
        return c_2.of(subscribe(onComplete, onError));
    }

    public final a_2 o(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final <T> p<T> p(Supplier<? extends T> completionValueSupplier) {
        return p.of(toSingle(completionValueSupplier));
    }

    public static <R> a_2 q(Object resourceSupplier, Object sourceSupplier, Object resourceCleanup) {
        return q(Lambdas.supplier(resourceSupplier), Lambdas.function(sourceSupplier), Lambdas.consumer(resourceCleanup));
    }

    public final a_2 f(Object onFinally) {
        return f(Lambdas.action(onFinally));
    }

    public final a_2 g(Object onComplete) {
        return g(Lambdas.action(onComplete));
    }

    public final a_2 h(Object onError) {
        return h(Lambdas.consumer(onError));
    }

    public final a_2 i(Object onSubscribe, Object onError, Object onComplete, Object onTerminate, Object onAfterTerminate, Object onDispose) {
        return i(Lambdas.consumer(onSubscribe), Lambdas.consumer(onError), Lambdas.action(onComplete), Lambdas.action(onTerminate), Lambdas.action(onAfterTerminate), Lambdas.action(onDispose));
    }

    public final a_2 j(Object onSubscribe) {
        return j(Lambdas.consumer(onSubscribe));
    }

    public final c_2 m(Object onComplete, Object onError) {
        return m(Lambdas.action(onComplete), Lambdas.consumer(onError));
    }

    public final <T> p<T> p(Object completionValueSupplier) {
        return p(Lambdas.supplier(completionValueSupplier));
    }

    public final c_2 subscribe(Object onComplete, Object onError) {
        return m(Lambdas.action(onComplete), Lambdas.<Throwable>consumer(onError));
    }

    public final void e() {
        blockingAwait();
    }

    public final void commit() {
        blockingAwait();
    }
}
