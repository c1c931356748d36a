// Stands in for RxJava's ReplaySubject under the made-up name streams.Queue; Buffer stands for its
// unbounded replay buffer, given the capacity hint.
package streams;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

import h9.a_2;

public final class Queue<T> extends a_2<T> {

    public final ReplaySubject<T> subject;

    public Queue(Buffer<T> buffer) {
        this.subject = ReplaySubject.create(buffer.capacityHint);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    public static final class Buffer<T> {

        public final int capacityHint;

        public Buffer(int capacityHint) {
            this.capacityHint = capacityHint;
        }
    }
}
