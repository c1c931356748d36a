/*
 * Base activity that owns a lazily created component manager and the injected flag. Its
 * constructor registers an ActivityInjectionListener, which casts the result of b() to
 * ActivityInjector on first context. getDefaultViewModelProviderFactory wraps the superclass
 * factory with one obtained from this activity, passing the intent extras, or null when there is
 * no intent.
 */
package app.dispatch2;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

public abstract class BaseInjectedActivity extends BaseActivity implements m8.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectedActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object b() {
        // Lazily create the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        // Only the creation of the manager is locked. Every call returns componentManager.b().
        return componentManager.b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        k8.a_2.c_2 factories = ((k8.a_2.a_3) u3.a_2.w(this, k8.a_2.a_3.class)).a();
        return factories.a(this, getIntent() != null ? getIntent().getExtras() : null, delegate);
    }
}
