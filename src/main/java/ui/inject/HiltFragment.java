/*
 * Base fragment that wires up Hilt injection. It lazily creates one FragmentComponentManager,
 * wraps the fragment's context so lookups go through the fragment's component, and injects fields
 * once on first attach. Both onAttach overloads call ensureContextWrapper before injectIfNeeded,
 * so the wrapper exists before injection runs. View models come from Hilt's fragment factory, and
 * layout inflaters are rebuilt over a wrapped context.
 */
package ui.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import compat.fragment.FragmentContextFixFlag;

import viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.global.no_internet.NoInternetFragment;

import androidx.viewbinding.ViewBinding;

public abstract class HiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and then kept. getContext returns this wrapper instead
     * of the raw context.
     */
    public ContextWrapper contextWrapper;
    public boolean hasParentHiltContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids synchronizing on every call, and the
        // locked recheck stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag unset, null is returned and no wrapper is built.
        if (super.getContext() == null && !this.hasParentHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed from the same base context, once, when the wrapper is first
            // made.
            this.hasParentHiltContext = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting so that a second attach does not inject again. The
            // cast requires this fragment to be a NoInternetFragment.
            this.injected = true;
            ((NoInternetInjector) generatedComponent()).inject((NoInternetFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context as well, so views inflated through it resolve against the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // sameActivity is true on a first attach, when no wrapper exists yet, or when the
        // wrapper's activity is the one being attached.
        if (currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity) {
            sameActivity = true;
        }
        p.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
