/*
 * Fragment base that lazily builds a Hilt fragment component, wraps the host context around it and
 * injects the concrete fragment on attach. Both onAttach overloads build the wrapper before
 * injecting, and getContext, the layout inflater and the view model factory all go through the
 * Hilt managers.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import components.ComponentSource;
import compat.fragment.FragmentContextFixFlag;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import hilt.HiltViewModelFactories;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;

/**
 * Creates the Hilt component lazily and injects once on attach. The injection casts this to
 * WelvaVelFragment, so any other subclass fails there.
 */
public abstract class HiltBaseFragment<B extends ViewBinding> extends BaseFragment<B> implements ComponentSource {
    
    /**
     * Created on first use by generatedComponent; volatile so the double-checked lock there
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFixFlag when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Ensures the component binds this fragment at most once even when both onAttach overloads
     * run.
     */
    public boolean injected;


    public HiltBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check stops two
        // threads that passed the outer one from each creating a manager.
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
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once; later attaches keep it, which is why onAttach(Activity)
        // compares its activity with the new one.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before binding, so a nested call during the bind cannot inject
            // again.
            this.injected = true;
            ((WelvaVelBinder) this.generatedComponent()).bind((WelvaVelFragment) this);
        }
    }

    @Override
    public void onAttach(Context object) {
        super.onAttach(object);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle object) {
        LayoutInflater inflater = super.onGetLayoutInflater(object);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity object) {
        super.onAttach(object);
        // A wrapper created for another activity means the fragment was retained.
        ContextWrapper wrapper = this.contextWrapper;
        // False only when an earlier wrapper belongs to an activity other than the one attaching
        // now.
        boolean bl = wrapper == null || FragmentComponentManager.findActivity(wrapper) == object;
        androidx.appcompat.widget.p.j(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }
}
