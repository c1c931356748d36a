/*
 * Supplies Hilt wiring for a fragment base class: it lazily builds the component manager, wraps
 * the context and layout inflater, routes view model creation through the Hilt factory and injects
 * the fragment on attach. Both onAttach overloads run initContextWrapper and then inject, and
 * flags keep each step to one run. Injection casts this to EditWorkersAttendanceFragment, the only
 * subclass it supports.
 */
package app.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import compat.fragment.FragmentContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import viewmodels.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.workers.EditWorkersAttendanceFragment;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean injected;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second null check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Runs only until contextWrapper is set; injected keeps the context fix flag, which getContext
     * reads to decide whether to return null.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned instead of building a wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean fragmentInjected = false;

    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment, so both overrides reach here in one attach; fragmentInjected limits injection to
     * the first call.
     */
    public void inject() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            AttendanceFragmentInjector injector = ((AttendanceFragmentInjector) generatedComponent());
            injector.injectFragment((EditWorkersAttendanceFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists but belongs to another activity, as happens if the
        // same fragment instance is attached again after its activity is replaced.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
