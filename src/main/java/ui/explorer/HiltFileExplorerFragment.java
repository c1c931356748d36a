/*
 * Base for the file explorer fragment. It builds a FragmentComponentManager lazily, wraps the
 * fragment's context with it, and injects the fragment once when it is attached. Both onAttach
 * overloads create the wrapper and then inject, and injectionDone stops the second one from
 * injecting again. getContext and onGetLayoutInflater return wrapped contexts, not the raw host
 * context.
 */
package ui.explorer;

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
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;

public abstract class HiltFileExplorerFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {

    public ContextWrapper componentContext;
    public boolean contextAttached;

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public boolean injectionDone = false;

    public HiltFileExplorerFragment() {

    }

    @Override
    public final Object b() {
        // This is double-checked creation: the volatile field and componentLock make sure
        // concurrent callers build at most one manager.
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
        // Returns null only when the base context is null and contextAttached is false. If
        // contextAttached is true, it returns the wrapper already built, because
        // createContextWrapper does nothing once componentContext is set.
        if(super.getContext() == null && contextAttached == false){
            return null;
        }
        createContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
            // The flag is set before injecting, so a call made during injection does not inject
            // twice. The casts require the component to be a FileExplorerInjector and this
            // instance to be a FileExplorerFragment.
            injectionDone = true;
            ((FileExplorerInjector) b()).inject((FileExplorerFragment) this);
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
        // The condition is true when no wrapper exists yet or when c of the wrapper is this
        // activity. It is tested before the wrapper is created.
        p.j(
                componentContext == null || FragmentComponentManager.c(componentContext) == activity,
"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();

        injectFragment();
    }
}
