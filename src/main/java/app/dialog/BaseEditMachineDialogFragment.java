/*
 * Wires the machine edit dialog into Hilt: each onAttach overload builds a component-aware
 * ContextWrapper around the host context, then injects the fragment once through the
 * EditMachineInjector view of a lazily created FragmentComponentManager component. getContext,
 * onGetLayoutInflater and the view model factory all route through that wrapper and component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import compat.fragment.FragmentContextFixFlag;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.valnetra.buildo.ui.common.dialog.EditMachineDialogFragment;

import viewmodel.HiltViewModelFactories;

public abstract class BaseEditMachineDialogFragment extends androidx.fragment.app.m_2 implements GeneratedComponentManager {
    /**
     * Ensures a single injection even though both onAttach overloads call inject.
     */
    public boolean injected = false;

    public BaseEditMachineDialogFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check stops two threads from each creating one.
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
        // Null only while the superclass has no context and the flag recorded by
        // initContextWrapper is false; otherwise the wrapper is returned, built on demand.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EditMachineInjector) generatedComponent()).inject((EditMachineDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public BaseEditMachineDialogFragment(int layoutId) {
        super(layoutId);
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasHiltContext;
    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity; a later attach to another activity fails it, since the
        // kept wrapper would still point at the old one.
        androidx.appcompat.widget.p.j(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
