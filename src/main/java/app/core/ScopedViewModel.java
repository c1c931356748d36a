/*
 * ViewModel that keeps its own DisposableBag plus a list of Component entries and, when cleared,
 * disposes each entry's bag before its own.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import java.util.LinkedList;
import java.util.List;

import reactive.DisposableBag;

public class ScopedViewModel extends ViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final List<Component> entries = new LinkedList<>();

    @Override
    public void onCleared() {
        for (final var entry : entries) {
            entry.disposables.dispose();
        }
        disposables.dispose();
        super.onCleared();
    }
}
