/*
 * Abstract type that gathers the activity-level Hilt entry point, the generated-component
 * interfaces and ActivityInjector, declaring no members itself.
 */
package app.core;

import app.dispatch2.ActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.HiltViewModelFactories;

public abstract class BaseActivity implements HiltViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2,
        GeneratedComponent,
        ActivityInjector {
}
