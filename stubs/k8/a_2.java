// Stands in for Hilt's DefaultViewModelFactories under its obfuscated name: a(Fragment, Factory) is
// getFragmentFactory; a_3 is the activity entry point, whose a() gives the internal factory
// factory (c_2) that builds the activity's Hilt view-model factory.
package k8;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        default c_2 a() {
            return new c_2();
        }
    }

    public static final class c_2 {
        /**
         * The library's InternalFactoryFactory.fromActivity, reached through getActivityFactory; it
         * reads the same intent extras the caller passes.
         */
        public ViewModelProvider.Factory a(ComponentActivity activity, Bundle extras, ViewModelProvider.Factory delegateFactory) {
            return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
        }
    }
}
