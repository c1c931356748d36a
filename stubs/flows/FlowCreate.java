// Stands in for RxJava's FlowableCreate under the made-up name flows.FlowCreate; callers name only
// its buffering Emitter (FlowableCreate.BufferAsyncEmitter): buffer is its queue, isCancelled its
// state.
package flows;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

import java.util.concurrent.atomic.AtomicReference;

import reactive.FlowEmitter;

public final class FlowCreate {

    private FlowCreate() {
    }

    public abstract static class Emitter<T> extends AtomicReference<Disposable> implements FlowEmitter<T> {

        public final SpscLinkedArrayQueue<T> buffer;

        protected Emitter(int capacityHint) {
            this.buffer = new SpscLinkedArrayQueue<>(capacityHint);
        }

        public abstract boolean isCancelled();
    }
}
