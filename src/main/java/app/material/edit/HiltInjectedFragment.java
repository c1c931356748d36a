/*
 * Base fragment that connects a Hilt component and a wrapped context to a view-binding fragment.
 * generatedComponent lazily creates one FragmentComponentManager. initContextWrapper lazily builds
 * injectedContext from the host context. Both onAttach overloads then call inject, which uses the
 * component only once. getContext and onGetLayoutInflater return wrapped contexts, and the
 * view-model factory is routed through HiltViewModelFactories.
 */
package app.material.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import compat.fragment.FragmentContextFixFlag;
import dagger.hilt.internal.GeneratedComponentManager;
import hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import viewmodel.HiltViewModelFactories;

public abstract class HiltInjectedFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {

    /**
     * Volatile, so a thread that sees a non-null reference outside the lock also sees a fully
     * built manager; it is written only while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the second check inside the
        // lock stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    public ContextWrapper injectedContext;
    /**
     * Set in initContextWrapper from FragmentContextFixFlag; when true, getContext still returns
     * the wrapper after the fragment's own context is gone.
     */
    public boolean contextHasBaseBinding;

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and contextHasBaseBinding is false;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextHasBaseBinding) {
            return null;
        }
        initContextWrapper();
        return this.injectedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs only the first time; later calls keep the first wrapper and the first flag value
        // instead of rebuilding them for a new context.
        if (this.injectedContext == null) {
            Context base = super.getContext();
            this.injectedContext = FragmentComponentManager.createContextWrapper(base, this);
            contextHasBaseBinding = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The injected flag limits injection to one run, even though both onAttach overloads call
        // this method.
        if (!injected) {
            injected = true;
            EditMaterialsInjector injector = ((EditMaterialsInjector) (Object) this.generatedComponent());
            // The runtime instance must be an EditMaterialsFragment; any other subclass throws
            // ClassCastException here.
            EditMaterialsFragment fragment = ((EditMaterialsFragment) this);
            injector.inject(fragment);
        }
    }

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater together with this fragment through
        // FragmentComponentManager, then builds a new LayoutInflater from that context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.injectedContext;
        // extracted is true when no wrapper exists yet, or when FragmentComponentManager.c on the
        // existing wrapper returns this same activity; it is passed to p.j with the message.
        boolean extracted = wrapper == null || FragmentComponentManager.c(wrapper) == activity;
        p.j(extracted,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls after the check do their work only once, so a repeated onAttach changes
        // nothing.
        initContextWrapper();
        inject();
    }
}
