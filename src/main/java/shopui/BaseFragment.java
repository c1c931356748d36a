/*
 * Ties the shop fragment to its Hilt component. generatedComponent builds the component manager
 * lazily. getContext and onGetLayoutInflater hand out wrappers built over that component. Either
 * onAttach overload builds the context wrapper and then runs the single injection, which reaches
 * the component through generatedComponent.
 */
package shopui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.hilt.lifecycle.HiltViewModelFactories;

import compat.fragment.FragmentContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import net.valnetra.buildo.ui.scope.shop.ShopFragment;

/**
 * Hilt base of the shop fragment: creates its component, wraps its context, injects it once and
 * gives its view models the Hilt factory.
 */
public abstract class BaseFragment<B extends ViewBinding> extends net.valnetra.buildo.ui.common.BaseFragment<B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one gets created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only while there is no host context and contextAttached is false; otherwise the
        // wrapper is built on first use and then reused.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the host context once, when the wrapper is built.
            contextAttached = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    public void injectOnce() {
        // Both onAttach overloads can run for one attach; the flag keeps injection to one time.
        if (!injected) {
            injected = true;
            ((ShopFragmentInjector) generatedComponent()).inject((ShopFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, or when the existing wrapper belongs to this same
        // activity.
        p.j(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
