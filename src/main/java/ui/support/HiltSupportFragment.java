/*
 * Base for the support fragment, set up the same way: a component manager built on first use, a
 * context wrapper made once, and injection through SupportFragmentInjector on first attach.
 * Whichever onAttach overload runs first creates the wrapper and injects, and injectionDone turns
 * later calls into no-ops. Views inflated through onGetLayoutInflater get an inflater backed by
 * the wrapped context.
 */
package ui.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.support.SupportFragment;

public abstract class HiltSupportFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {

    public ContextWrapper componentContext;
    public boolean contextAttached;

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public boolean injectionDone = false;

    public HiltSupportFragment() {

    }

    @Override
    public final Object b() {
        // The volatile field and the lock mean only one manager is built under concurrent calls,
        // and calls after that skip the lock.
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
        // Null is returned only when the base context is null and contextAttached is false.
        // Otherwise the wrapper is returned; it is built here first if it does not exist yet.
        if(super.getContext() == null && contextAttached == false){
            return null;
        }
        createContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to k8.a_2.a, and the result becomes this
        // fragment's factory.
        return k8.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Creates the component ContextWrapper once.
     */
    public final void createContextWrapper(){
        if (componentContext == null) {
            Context c = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(c, this);
            contextAttached = i8.a_2.a(super.getContext());
        }
    }

    public void injectFragment(){
        if(injectionDone == false){
            // The flag is set before injecting so re-entry does nothing. The casts require the
            // component to be a SupportFragmentInjector and this instance to be a SupportFragment.
            injectionDone = true;
            ((SupportFragmentInjector) b()).inject((SupportFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        p.j(
                componentContext == null || FragmentComponentManager.c(componentContext) == activity,
"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();

        injectFragment();
    }
}
