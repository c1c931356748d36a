package actions;

import io.reactivex.rxjava3.functions.Consumer;

/** Error handlers shared by fire-and-forget subscriptions. */
public final class ErrorActions implements Consumer<Throwable> {
    /** Prints the error's stack trace and goes on. */
    public static final ErrorActions PRINT = new ErrorActions();

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
