// Stands in for Hilt's DefaultViewModelFactories under the name the base classes import: the
// fragment factory and the activity and fragment entry points are the library's own (the activity
// one through k8.a_2.a_3, the same entry point under its obfuscated name).
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public interface ActivityEntryPoint extends k8.a_2.a_3 {
    }

    public interface ScreenEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
    }
}
