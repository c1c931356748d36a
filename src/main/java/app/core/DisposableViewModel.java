/*
 * ViewModel that owns a DisposableBag, collects ExportResult items into it and disposes the whole
 * bag when the ViewModel is cleared.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import java.util.Objects;

import io.reactivex.rxjava3.internal.util.OpenHashSet;
import reactive.DisposableBag;
import reactive.ExportResult;

public class DisposableViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();

    // Adds the items to the bag; once the bag is disposed, they are disposed right away instead.
    public void addDisposables(final ExportResult... disposables) {
        DisposableBag bag = this.disposables;
        Objects.requireNonNull(bag);
        // The flag is read once without the lock and again inside synchronized, so a dispose
        // landing between the reads still diverts items to immediate disposal.
        boolean disposed = bag.disposed;
        int i = 0;
        if (!disposed) {
            synchronized (bag) {
                if (!bag.disposed) {
                    OpenHashSet<ExportResult> resources = bag.resources;
                    if (resources == null) {
                        // The initial capacity is the item count plus one, so three items give
                        // four.
                        resources = new OpenHashSet<>(disposables.length + 1, 0.75F);
                        bag.resources = resources;
                    }
                    int length = disposables.length;
                    for (; i < length; i++) {
                        ExportResult disposable = disposables[i];
                        // A null item throws only after the items before it were added to the set.
                        Objects.requireNonNull(disposable, "A Disposable in the disposables array is null");
                        resources.add(disposable);
                    }
                    return;
                }
            }
        }
        // Only reached when the bag was disposed, with i still zero, so every item is disposed,
        // and a null item throws NullPointerException.
        int length = disposables.length;
        for (; i < length; i++) {
            disposables[i].dispose();
        }
    }

    @Override
    public void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
