/*
 * Base dialog fragment that ties itself to a Hilt fragment component. On attach it wraps the host
 * context with FragmentComponentManager and then injects itself once through DialogInjector. That
 * happens in onAttach, before onCreate. The component manager is created lazily in b(). getContext
 * and onGetLayoutInflater hand out the wrapped context, and the default view model factory is
 * passed through k8.a_2.
 */
package recordedit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionDialogFragment;

/**
 * A fragment that uses dependency injection.
 */
public abstract class ViewComponentFragment extends DialogFragment implements m8.b_2 {
    /**
     * Built once by initContextWrapper and then reused; getContext returns it instead of the raw
     * host context.
     */
    public ContextWrapper contextWrapper;

    // When set, getContext() returns the wrapper even if the fragment has no context.
    public boolean contextInjected;

    /**
     * volatile together with componentLock gives double-checked locking, so concurrent calls to
     * b() create only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets injection run at most once, even though both onAttach overloads call injectOnce.
     */
    public boolean injected = false;

    public ViewComponentFragment() { }

    public ViewComponentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so null is returned unless contextInjected is
        // set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Computed only together with the wrapper, the first time one is created.
            contextInjected = i8.a_2.a(super.getContext());
        }
    }

    public void injectOnce() {
        // The subclass must be an EditDescriptionDialogFragment and the component must implement
        // DialogInjector, or the casts below throw ClassCastException.
        if (!this.injected) {
            // The flag is set before injecting, so a nested call during injection does not inject
            // a second time.
            this.injected = true;
            ((DialogInjector) b()).injectDialog((EditDescriptionDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() is already non-null when the wrapper is
        // built.
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper localContext = contextWrapper;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper's activity is this same activity.
        androidx.appcompat.widget.p.j(
            localContext == null
                || FragmentComponentManager.findActivity(localContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not "
                + "be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper instead of the plain inflater's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
