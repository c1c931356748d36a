/*
 * Wraps an observer so that its onNext, onError and onComplete calls are delivered one at a time
 * when producers call from several threads. The first caller to find emitting false delivers
 * directly, while callers arriving meanwhile append to queue under this object's lock. The
 * emitting thread drains that queue after its own onNext. done marks an accepted terminal event or
 * a disposal, after which later events are dropped.
 */
package rx.serialized;

import rxutil.AppendOnlyBuffer;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import rxutil.NotificationLite;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SerializedSubscriber<T> implements Observer<T>, Disposable {
    public Disposable upstream;
    /**
     * Guarded by this object's lock; true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Chunks of four slots, with slot 4 of each array linking to the next chunk, as the drain loop
     * in onNext reads them.
     */
    public AppendOnlyBuffer<Object> queue;
    /**
     * Volatile so that the unlocked checks at the top of each method see it without taking the
     * lock.
     */
    public volatile boolean done;
    public final Observer<? super T> downstream;

    public SerializedSubscriber(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e1) {
        // An error after termination cannot reach downstream, so it goes to RxJavaPlugins instead.
        if (this.done) {
            RxJavaPlugins.onError(e1);
            return;
        }
        boolean reportToPlugins = false;
        synchronized (this) {
            boolean wasDone = this.done;
            if (wasDone) {
                reportToPlugins = true;
            } else {
                // Another thread is delivering, so the error is left in the queue for that thread,
                // and done stops further events.
                if (emitting) {
                    this.done = true;
                    AppendOnlyBuffer buffer = this.queue;
                    if (buffer == null) {
                        buffer = new AppendOnlyBuffer<>(4);
                        this.queue = buffer;
                    }
                    NotificationLite.ErrorNotification errorNotification = new NotificationLite.ErrorNotification(e1);
                    buffer.array[0] = errorNotification;
                    return;
                }
                this.done = true;
                emitting = true;
            }
        }
        if (reportToPlugins) {
            RxJavaPlugins.onError(e1);
            return;
        }
        downstream.onError(e1);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        // The check is repeated under the lock because another thread may have terminated in
        // between.
        synchronized (this) {
            if (this.done) {
                return;
            }
            // While another thread emits, completion is queued for it, and done is not set here.
            if (emitting) {
                AppendOnlyBuffer<Object> buffer = this.queue;
                if (buffer == null) {
                    buffer = new AppendOnlyBuffer<>(4);
                    this.queue = buffer;
                }
                buffer.add(NotificationLite.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // Only the first valid subscription is kept; downstream receives this wrapper, so its
        // dispose calls come back here.
        if (DisposableHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        // done is set before upstream is disposed so that events still arriving are dropped.
        done = true;
        upstream.dispose();
    }

    @Override
    public void onNext(T value) {
        if (this.done) {
            return;
        }
        // A null item disposes upstream and is turned into an error, since the observer contract
        // forbids null values.
        if (value == null) {
            this.upstream.dispose();
            onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
        } else {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                if (emitting) {
                    AppendOnlyBuffer<Object> buf = this.queue;
                    if (buf == null) {
                        buf = new AppendOnlyBuffer<>(4);
                        this.queue = buf;
                    }
                    buf.add(value);
                    return;
                }
                emitting = true;
            }
            // Delivered outside the lock, so other threads can queue in the meantime.
            this.downstream.onNext(value);
            // Drain what was queued while emitting, until empty or a terminal event.
            boolean terminated;
            do {
                AppendOnlyBuffer<Object> buf;
                synchronized (this) {
                    // The whole queue is taken at once; a null queue means nothing arrived, and
                    // emitting is released.
                    buf = this.queue;
                    terminated = false;
                    if (buf == null) {
                        emitting = false;
                        return;
                    }
                    this.queue = null;
                }
                Observer<? super T> observer = this.downstream;
                Object[] link = buf.array;
                drain:
                while (link != null) {
                    int j = 0;
                    while (true) {
                        // A null slot before the fourth ends the chunk early and moves on to the
                        // linked chunk.
                        if (j < 4) {
                            Object o = link[j];
                            if (o != null) {
                                if (o != NotificationLite.COMPLETE) {
                                    if (!(o instanceof NotificationLite.ErrorNotification)) {
                                        if (o instanceof NotificationLite.DisposableNotification) {
                                            NotificationLite.DisposableNotification notification = (NotificationLite.DisposableNotification) o;
                                            observer.onSubscribe(null);
                                        } else {
                                            observer.onNext((T) o);
                                        }
                                    } else {
                                        observer.onError(((NotificationLite.ErrorNotification) o).e);
                                        // After a terminal event the loop stops and emitting stays
                                        // true, so no later call delivers anything.
                                        terminated = true;
                                        break;
                                    }
                                } else {
                                    observer.onComplete();
                                    terminated = true;
                                    break;
                                }
                                j++;
                                continue;
                            }
                        }
                        link = (Object[]) link[4];
                        continue drain;
                    }
                    break;
                }
            } while (!terminated);
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
