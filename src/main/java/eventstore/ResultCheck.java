package eventstore;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of the print pipeline (EventDispatcher, tag 12): hands the WebView made for the running
 * activity on as a single of its own, so the next steps chain on it on the same thread.
 */
public final class ResultCheck implements Function<Object, Single<Object>> {
    public static final ResultCheck INSTANCE = new ResultCheck();

    @Override
    public Single<Object> apply(Object view) {
        return Single.just(view);
    }
}
