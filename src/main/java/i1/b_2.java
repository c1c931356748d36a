package i1;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's global RxJava error handler (w, installed by BuildoApplication): an error no
 * subscriber took is recorded as a non-fatal exception.
 */
public final class b_2 implements Consumer<Throwable> {
    public static final b_2 w = new b_2();

    @Override
    public void accept(Throwable error) {
        p6.e.a().c(error);
    }
}
