/*
 * Sets up Hilt injection for EditMaterialCompatDialogFragment as a DialogFragment. It lazily
 * builds a component manager, wraps the host context, and injects the fragment once on first
 * attach. Both onAttach overloads run the same wrap-then-inject sequence. getContext, the layout
 * inflater and the default view model factory are routed through the wrapper or the Hilt helpers.
 */
package app.material.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.p;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;

public abstract class EditMaterialCompatBaseFragment extends DialogFragment
        implements m8.b_2 {

    /**
     * volatile, so the double-checked locking in b() never hands another thread a partly built
     * manager; componentLock guards its one-time creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set from the unwrapped context when the wrapper is made; getContext uses it to decide
     * whether to return null.
     */
    public boolean contextInitialized;
    /**
     * Keeps member injection to at most once per instance, even if onAttach runs again.
     */
    public boolean injected = false;

    public EditMaterialCompatBaseFragment() {
    }

    @SuppressWarnings("unused")
    public EditMaterialCompatBaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Lazily creates the component manager and returns its generated component.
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
        return componentManager.b();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper built on an earlier attach must belong to this same activity; the check
        // carries a message for the case where it does not.
        final ContextWrapper wrapper = contextWrapper;
        p.j(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    @Nullable
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise the
        // wrapper is created on demand and returned in place of the host context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = i8.a_2.a(super.getContext());
        }
    }

    public void injectOnce() {
        // The flag is set before inject runs. b() must yield an EditMaterialCompatInjector and
        // this must be an EditMaterialCompatDialogFragment, or the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((EditMaterialCompatInjector) b()).inject((EditMaterialCompatDialogFragment) this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
