// Stands in for RxJava's CompositeDisposable under the made-up name reactive.DisposableBag, with
// its fields disposed and resources open to callers, as they read them; c is add.
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

public final class DisposableBag implements Disposable {

    public volatile boolean disposed;

    public OpenHashSet<ExportResult> resources;

    public boolean c(Disposable disposable) {
        return add(disposable);
    }

    /**
     * A null argument is wrapped and stored here, where CompositeDisposable throws
     * NullPointerException.
     */
    public boolean add(Disposable disposable) {
        ExportResult resource = ExportResult.of(disposable);
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<ExportResult> set = resources;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        resources = set;
                    }
                    set.add(resource);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<ExportResult> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        if (set != null) {
            // A throw from one dispose stops this loop, where CompositeDisposable disposes every
            // member and rethrows afterwards.
            for (Object o : set.keys()) {
                if (o instanceof Disposable) {
                    ((Disposable) o).dispose();
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
