/*
 * Base for objects tied to a ScopedViewModel: each instance joins viewModel.entries when built and
 * owns a DisposableBag.
 */
package app.core;

import androidx.annotation.NonNull;

import q8.DisposableBag;

public abstract class Component {
    public interface Factory<T extends Component> {

        @NonNull
        T create(ScopedViewModel viewModel);
    }

    public final DisposableBag disposables = new DisposableBag();

    public Component(ScopedViewModel viewModel) {
        viewModel.entries.add(this);
    }
}
