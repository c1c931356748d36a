/*
 * Gives a view-binding fragment Hilt dependency injection. It lazily creates one component manager
 * and wraps the fragment's context and layout inflater with the component context. It injects its
 * dependencies once, on attach. Both onAttach overloads run initContext before inject, so the
 * wrapper exists before injection.
 */
package app.viewimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.global.view_image.ViewImageDialogFragment;

public abstract class InjectableFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {

    public ContextWrapper contextWrapper;
    public boolean hasInjectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set. The second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, with no base context and none injected, this returns null as a detached
        // fragment does. Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The wrapper is built only once, and later calls keep the first one.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasInjectedContext = i8.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so calls from both onAttach overloads inject at
            // most once.
            injected = true;
            ((ViewImageComponent) b()).inject((ViewImageDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one now attaching.
        p.j(contextWrapper == null || FragmentComponentManager
                .findActivity(contextWrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not"
                            + " be retained.");
        initContext();
        inject();
    }

}
