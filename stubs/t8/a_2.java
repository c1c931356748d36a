// Stands in for RxJava's internal DisposableHelper under its obfuscated name: the DISPOSED
// sentinel, and h(field, d) is set(field, d).
package t8;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import q8.c_2;

public enum a_2 implements c_2 {
    DISPOSED;

    public static boolean h(AtomicReference<Disposable> field, Disposable disposable) {
        return DisposableHelper.set(field, disposable);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
