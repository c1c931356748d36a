package errors;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Reports a failed operation of its owner (kind 2: the shop's purchase flow) to the crash
 * reports; the screen stays as it was.
 */
public final class FailureConsumer implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public FailureConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        p6.e.a().c(error);
    }
}
