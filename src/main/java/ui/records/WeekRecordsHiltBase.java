/*
 * Gives WeekRecordsFragment Hilt field injection. Whichever onAttach overload runs first wraps the
 * host context via FragmentComponentManager and injects this instance through b()'s component cast
 * to WeekRecordsInjector; the second finds both steps done. The wrapper is what getContext returns
 * and what onGetLayoutInflater builds inflaters from.
 */
package ui.records;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class WeekRecordsHiltBase extends IntervalRecordsFragment implements m8.b_2 {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean hasActivityContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field keeps creation to one
        // FragmentComponentManager even when threads race on the first call.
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
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wrapping the inflater's context lets views inflated for this fragment see its
        // Hilt-wrapped context.
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasActivityContext = i8.a_2.a(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag goes up before inject, so no later call repeats the injection; this must be
            // a WeekRecordsFragment for the cast.
            this.injected = true;
            ((ui.records.WeekRecordsInjector) b()).inject((ui.records.WeekRecordsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // True on first attach, with no wrapper yet, or when the wrapper's activity is the one
        // attaching; the message names the case of a fragment reattached under a different
        // activity.
        p.j(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
