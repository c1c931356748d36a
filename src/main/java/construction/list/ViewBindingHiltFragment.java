/*
 * Adds Hilt support to a view-binding fragment. It builds the fragment component lazily, wraps the
 * base context once on first attach, and injects exactly once. Each onAttach calls super, builds
 * the wrapper, then injects, so injection sees the wrapped context. The same wrapping is applied
 * to the layout inflater. injectOnce casts this to ConstructionListFragment, so any other subclass
 * fails with ClassCastException on attach.
 */
package construction.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;

public abstract class ViewBindingHiltFragment<B extends ViewBinding> extends BaseFragment<B>
        implements m8.b_2 {
    public ContextWrapper componentContext; // Wrapper around the base context, created on first use
    public boolean contextInjected; // When set, getContext() returns the wrapper even without a base context
    public volatile FragmentComponentManager componentManager; // Lazy initialized componentManager
    public final Object componentLock = new Object(); // Used to coordinate componentManager creation
    public boolean injected = false; // Set once injection has run

    /**
     * Double-checked locking: the volatile field lets the unlocked read skip the lock after the
     * first call, and the second null check under componentLock makes sure only one manager is
     * created.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Before attach the base context is null, so this returns null unless contextInjected was
        // set; otherwise it returns the wrapper, creating it if needed.
        return (super.getContext() == null && !contextInjected)
                ? null
                : getContext_();
    }

    private Context getContext_() {
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why
        // onAttach(Activity) first checks that it still matches the activity.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = i8.a_2.a(super.getContext());
        }
    }

    /**
     * Injects this fragment the first time it is called.
     */
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call cannot inject twice; if
            // inject throws, the flag stays set and no retry happens.
            injected = true;
            ((ConstructionListInjector) b()).inject(
                    (ConstructionListFragment) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // an existing wrapper must belong to the same activity
        p.j(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superSlot = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on a context wrapped for this fragment, so views inflated with
        // it see the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superSlot, this));
    }
}
