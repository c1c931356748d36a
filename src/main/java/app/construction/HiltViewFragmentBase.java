package app.construction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.lifecycle.HiltViewModelFactories;
import app.members.ConstructionMemberState;

import compat.fragment.FragmentContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Same Hilt plumbing as HiltFragmentBase. inject() casts this to MachinesInConstructionFragment,
 * so only that class may extend it.
 */
public abstract class HiltViewFragmentBase<M> extends ConstructionMemberState<M> implements GeneratedComponentManager {
    
    // Holds the FragmentComponentManager, created lazily.
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentManagerLock = new Object();
    
    // Context wrapper returned by getContext().
    public ContextWrapper componentContext;
    
    public boolean contextFixEnabled;
    
    // Marks if the injection has been done for this fragment.
    public boolean injected = false;
    
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the manager created under the lock
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a FragmentContextWrapper bound to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
    
    // Make sure this stays in sync with the other onAttach methods.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        p.j(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        inject();
    }
    
    public final void initializeComponentContext() {
        // Created once and kept across attaches. This is why onAttach(Activity) requires the same
        // activity as the first attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }
    
    // Returns null while there is no base context, unless the context fix flag is set.
    @Override
    public Context getContext() {
        // After detach the wrapper still exists, but it is hidden unless the context fix flag is
        // set.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    /**
     * Injects the fragment once.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a throwing or re-entrant injection is never
            // retried.
            injected = true;
            ((MachinesInConstructionComponent) generatedComponent())
                    .injectInto((MachinesInConstructionFragment) this);
        }
    }
    
    // Make sure this stays in sync with the other onAttach methods.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default factory.
        return HiltViewModelFactories.createFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
