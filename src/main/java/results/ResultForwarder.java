package results;

import io.reactivex.rxjava3.functions.Consumer;

import livedata.LiveEvent;

/**
 * Forwards the result of a finished stream to a LiveEvent. Kind 4 forwards the id of the record
 * just created unchanged, as FragmentActionHandler's kind 4 does.
 */
public final class ResultForwarder implements Consumer {
    public final Object target;
    public final int kind;

    public ResultForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        LiveEvent liveEvent = (LiveEvent) target;
        Long recordId = (Long) value;
        liveEvent.l(recordId);
    }
}
