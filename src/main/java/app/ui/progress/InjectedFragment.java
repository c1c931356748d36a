/*
 * Base for Hilt-injected fragments. It lazily creates a FragmentComponentManager, wraps the host
 * Context with it, and injects the fragment from the generated component. Both onAttach overloads
 * build the wrapper before injecting, and the injectionDone flag keeps a second attach from
 * injecting again. getContext and onGetLayoutInflater hand out wrapped contexts.
 */
package app.ui.progress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import compat.fragment.FragmentContextFixFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import hilt.HiltViewModelFactories;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.global.progress.DeterminateProgressFragment;

import androidx.viewbinding.ViewBinding;

public abstract class InjectedFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean hasHiltContext;
    public boolean injectionDone = false;

    @Override // hilt.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read skip the lock once a manager exists. The
        // second check under componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when the superclass has no context and hasHiltContext is false.
        // Otherwise it returns the wrapper, which once built is reused even after
        // super.getContext() turns null.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // Built once, from the context present at the first call. hasHiltContext comes from
            // FragmentContextFixFlag applied to that same context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltContext = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so repeated attaches inject at most once. The cast
        // means injection works only when this instance is a DeterminateProgressFragment; any
        // other subclass throws ClassCastException.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ProgressFragmentInjector) generatedComponent()).inject((DeterminateProgressFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context from FragmentComponentManager.createContextWrapper over the
        // inflater the superclass supplies.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The condition holds when no wrapper exists yet, as on a first attach; otherwise the
        // wrapper is checked against this activity. The message states that reattaching to a
        // different Context is not supported, so these fragments must not be retained.
        p.j(contextWrapper2 == null || FragmentComponentManager.c(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
