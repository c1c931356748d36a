// Stands in for RxJava's ReplaySubject under the made-up name streams.Queue; Buffer stands for its
// unbounded replay buffer, given the capacity hint.
package streams;

import io.reactivex.rxjava3.subjects.ReplaySubject;

import h9.a_2;

public final class Queue<T> extends a_2<T> {

    public Queue(Buffer<T> buffer) {
        super(ReplaySubject.create(buffer.capacityHint));
    }

    public static final class Buffer<T> {

        public final int capacityHint;

        public Buffer(int capacityHint) {
            this.capacityHint = capacityHint;
        }
    }
}
