// Stands in for RxJava's ActionDisposable (package-private in the library): runs the action once
// on the first dispose. The action is any of the names of RxJava's Action (see reactive.Lambdas).
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

import reactive.Lambdas;

public final class ActionDisposable implements Disposable {
    private final Disposable disposable;

    public ActionDisposable(Object action) {
        disposable = Disposable.fromAction(Lambdas.action(action));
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
