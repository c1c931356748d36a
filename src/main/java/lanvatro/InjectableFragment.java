/*
 * Base fragment that ties dependency injection to attach. On attach it builds a context wrapper
 * once and then injects once through the component that b() returns. getContext and the layout
 * inflater both hand out Hilt context wrappers. The component manager is created lazily under a
 * lock. Injection casts this fragment to PickConstructionEmailsFragment.
 */
package lanvatro;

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
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;

public abstract class InjectableFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {

    public ContextWrapper contextWrapper;

    public boolean isHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        // The volatile field and the second null check inside the lock together make sure only one
        // FragmentComponentManager is ever created, even when b() is called from several threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public Context getContext() {
        // When the base context is null and isHiltContext is false, null is returned. Otherwise
        // the wrapper is created if needed and returned in place of the base context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is made only once. onAttach(Activity) relies on this to compare a later
        // attach against the first activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = i8.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Both onAttach overloads call inject, and the flag is set before injecting, so
            // injection runs at most once.
            injected = true;
            ((FragmentInjector) b()).inject((PickConstructionEmailsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds only when no wrapper exists yet or the wrapper's activity is the one
        // now attaching. It fails when the fragment is attached again to a different activity.
        p.j(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        inject();
    }
}
