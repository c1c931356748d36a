package i1;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * I: the error handler of the application's special-offer subscription; a failure is recorded as
 * a non-fatal exception.
 */
public final class h_2 implements Consumer<Throwable> {
    public static final h_2 I = new h_2();

    @Override
    public void accept(Throwable error) {
        p6.e.a().c(error);
    }
}
