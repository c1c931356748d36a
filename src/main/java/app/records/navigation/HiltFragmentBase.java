/*
 * Gives the records fragment Hilt injection. A component manager is created lazily and shared, and
 * the fragment's context and layout inflater are wrapped through FragmentComponentManager. On the
 * first attach, the generated component is cast to RecordsTabsListener and handed the fragment.
 * Both onAttach overloads build the context wrapper before injectOnce, so getContext already
 * returns the wrapper when injection runs.
 */
package app.records.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

public abstract class HiltFragmentBase<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {
    /**
     * Built once by ensureContextWrapper and then kept.
     */
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile, so the unlocked null check in b sees a manager that another thread created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the second check, made under componentLock, keeps two threads
        // from each creating a manager.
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
        // Before attach, with no host context and the injected flag unset, this returns null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds the wrapper, and contextInjected is computed from the same host
     * context at that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = i8.a_2.a(super.getContext());
        }
    }

    /**
     * The injected flag makes repeat attaches do nothing. The casts require the component to be a
     * RecordsTabsListener and this instance to be a RecordsTabsFragment.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((RecordsTabsListener) this.b()).attach((RecordsTabsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater ties the views it inflates to this fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // passed in; the message states the rule it enforces.
        androidx.appcompat.widget.p.j(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }
}
