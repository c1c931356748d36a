// Stands in for RxJava's internal DisposableHelper under a made-up package, with its obfuscated
// members: j is setOnce, g is replace, b is dispose, f is isDisposed, l is validate. DISPOSED is
// the library's own sentinel, so these helpers and the library agree on it.
package internal;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    public static final Disposable DISPOSED = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;

    public static boolean j(AtomicReference<Disposable> field, Disposable d) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(field, d);
    }

    public static boolean g(AtomicReference<Disposable> field, Disposable d) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.replace(field, d);
    }

    public static boolean b(AtomicReference<Disposable> field) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(field);
    }

    public static boolean f(Disposable d) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.isDisposed(d);
    }

    public static boolean l(Disposable current, Disposable next) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(current, next);
    }

    private DisposableHelper() {
    }
}
