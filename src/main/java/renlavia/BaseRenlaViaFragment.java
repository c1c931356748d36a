/*
 * Gives RenlaViaFragment lazily built component injection. A FragmentComponentManager is created
 * on first use of b(). The fragment's context and layout inflater are wrapped with it, and the
 * fragment is injected once. Both onAttach overloads build the context wrapper before calling
 * injectFragment, which reaches the component through b().
 */
package renlavia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import m8.b_2;

import net.valnetra.buildo.ui.scope.attendance.machines.RenlaViaFragment;

import app.timelog.AttendanceFragment;

public abstract class BaseRenlaViaFragment extends AttendanceFragment implements b_2 {
    /**
     * volatile lets the double-checked locking in b() publish a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper injectionContext;
    public boolean wrapperRequired;

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public Context getContext() {
        // Before attach, with no wrapper flagged as required, this returns null instead of
        // wrapping a null base context.
        if (super.getContext() == null && !wrapperRequired) {
            return null;
        }
        ensureContextWrapper();
        return injectionContext;
    }

    public void injectFragment() {
        // The flag keeps a repeated onAttach from injecting the fragment a second time.
        if (!injected) {
            injected = true;
            ((FragmentInjector) b()).inject((RenlaViaFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once. wrapperRequired is taken from the same base context at
        // that moment.
        if (injectionContext == null) {
            injectionContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wrapperRequired = i8.a_2.a(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context makes views inflated by this fragment see the component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds only when no wrapper exists yet or the wrapper's activity is the one
        // being attached.
        p.j(
                injectionContext == null
                        || FragmentComponentManager.c(injectionContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
