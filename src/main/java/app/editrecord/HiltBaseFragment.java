/*
 * Lazily builds a Hilt component for the fragment, wraps its context so lookups go through that
 * component, and injects the concrete fragment on first attach. Both onAttach overloads call
 * initContextWrapper before injectOnce, so the wrapper exists before injection. The injected flag
 * turns any later call into a no-op. b() supplies the component through a lazily created manager
 * that is guarded by a lock.
 */
package app.editrecord;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import compat.fragment.FragmentContextFixFlag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

public abstract class HiltBaseFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {

    /**
     * Created once by initContextWrapper and never reset here, so it keeps the first attached
     * context.
     */
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // inner null check stops two threads from each creating a manager.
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
        // Returns null only when there is no base context and the flag is unset; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            // Read from the unwrapped context; when true, getContext still returns the wrapper
            // after the base context becomes null.
            contextInjected = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
        }
    }

    // Members are injected only on the first attach.
    public void injectOnce() {
        if (!injected) {
            injected = true;
            // The runtime instance must be an EditRecordParamsFragment and the component an
            // EditRecordParamsListener, or a cast throws ClassCastException.
            EditRecordParamsListener injector = (EditRecordParamsListener) b();
            injector.onParamsUpdated((EditRecordParamsFragment) this);
        }
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, so views inflated here resolve
        // through the fragment component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or the wrapper leads back to this same
        // activity.
        p.j(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
