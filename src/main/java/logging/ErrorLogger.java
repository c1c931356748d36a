package logging;

import io.reactivex.rxjava3.functions.Consumer;

/** Error step of the special offer lookup: the failure is recorded as a non-fatal crash report. */
public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Throwable error) {
        Logger.instance().log(error);
    }
}
