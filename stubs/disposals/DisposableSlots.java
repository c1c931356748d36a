// Stands in for RxJava's internal DisposableHelper under a made-up name: set puts a disposable
// into an emitter's slot, disposing the one it held.
package disposals;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSlots {
    private DisposableSlots() {
    }

    public static boolean set(AtomicReference<Disposable> slot, Disposable disposable) {
        return DisposableHelper.set(slot, disposable);
    }
}
