/*
 * Base for the machines fragment that wraps its context for dependency injection and injects
 * itself when attached. Both onAttach variants set up the wrapper, then inject. The wrapper is
 * created only once, and the injected flag stops a second injection. The component manager is made
 * lazily on first use. Injection casts this to MachinesFragment, so the cast fails for any other
 * subclass.
 */
package machines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;

public abstract class HiltFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {
    // ContextWrapper

    public ContextWrapper contextWrapper;
    public boolean contextReady;

    @Override
    public Context getContext() {
        // Before attach, the base context is null and contextReady is false, so null is returned
        // and no wrapper is made. Once contextReady has been set true, the wrapper is returned
        // even if the base context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Both the wrapper and contextReady are computed only on first creation and then
            // reused.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = i8.a_2.a(super.getContext());
        }
    }

    // Injection

    public final Object componentLock = new Object();

    // Created lazily with double-checked locking
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt from a wrapper around the parent inflater, so layouts inflated
        // for this fragment get that wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectIfNeeded(){
        if(!injected) {
            // The flag is set before the inject call, so a call to injectIfNeeded during injection
            // will not inject again.
            injected = true;
            ((MachinesInjector)b()).inject((MachinesFragment)this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet, or when the wrapper's base is this same
        // activity.
        p.j(
                contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not" +
                        " be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
