/*
 * Builds reactive sources backed by the database. createSingle builds a table-change source on a
 * scheduler backed by one of the database's executors, then flat-maps each change event through a
 * CallbackDispatcher of kind 0, which returns the same CallableOptionalResult wrapping the loader
 * every time. TableObserver emits the shared sentinel on each invalidation. deferCallable wraps a
 * callable in a CreatedSingle through a DispatchingAdapter of kind 1.
 */
package app.dispatch;

import app.adapter.Database;
import app.adapter.DispatchingAdapter;

import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import optional.CallableOptionalResult;

import reactive.EventStream;
import reactive.SingleResult;

import singles.CreatedSingle;

import streams.CreatedStream;
import streams.FlatMapOptionalStream;
import streams.UnsubscribeOnStream;

/**
 * Used to create {@link EventStream} and {@link SingleResult} instances
 * that load their values from the database.
 */

public final class RoomTaskFactory {
    // Emitted every time one of the observed tables changes.
    public static final Object sentinel = new Object();

    public static <T> EventStream<T> createSingle(
            Database database,
            boolean readonly,
            final String[] tables,
            Callable<T> loader) {
        final Executor executor = readonly ? database.transactionExecutor : database.queryExecutor;
        final ExecutorScheduler scheduler = new ExecutorScheduler(executor, false, false);
        final CallableOptionalResult result = new CallableOptionalResult<>(loader);
        final PairDispatcher source = new PairDispatcher(tables, database, 0);
        // Each table change runs the loader again on the executor.
        final io.reactivex.rxjava3.core.Observable changes = new CreatedStream<>(source).subscribeOn(scheduler);
        // Unsubscription and downstream delivery also run on the same executor scheduler.
        final io.reactivex.rxjava3.core.Observable observed = new UnsubscribeOnStream<>(changes, scheduler).observeOn(scheduler);
        // With kind 0, apply returns the stored result for every change event, whatever the
        // event's value.
        final CallbackDispatcher mapper = new CallbackDispatcher(result, 0);
        return new FlatMapOptionalStream<>(observed, mapper, false);
    }

    public static <T> SingleResult<T> deferCallable(Callable<T> supplier) {
        DispatchingAdapter onSubscribe = new DispatchingAdapter(supplier, 1);
        return new CreatedSingle<>(onSubscribe);
    }
}
