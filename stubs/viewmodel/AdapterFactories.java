// Stands in for Hilt's HiltViewModelFactory under the name BaseAdapter imports: its entry point is
// the library's ViewModelFactoriesEntryPoint, which the view-model component implements.
package viewmodel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class AdapterFactories {
    private AdapterFactories() {
    }

    public interface AdapterEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
