// Stands in for RxJava's ActionDisposable (package-private in the library): runs the action once
// on the first dispose.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

public final class ActionDisposable implements Disposable {
    private final Disposable disposable;

    public ActionDisposable(Action action) {
        disposable = Disposable.fromAction(action);
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
