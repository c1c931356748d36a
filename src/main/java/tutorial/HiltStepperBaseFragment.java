/*
 * Fragment base that gives TutorialStepperFragment a wrapped component context, a lazily built
 * FragmentComponentManager and member injection that runs once. Both onAttach overloads first wrap
 * the host context through initContext, then call injectMembers, which casts the component from
 * b() to TutorialStepperInjector and injects this fragment as a TutorialStepperFragment.
 * getContext and the layout inflater hand out wrapped contexts.
 */
package tutorial;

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
import net.valnetra.buildo.ui.scope.tutorial.TutorialStepperFragment;

public abstract class HiltStepperBaseFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {

    public ContextWrapper componentContext;

    /**
     * Declared volatile so b() can read it without locking and still see a finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;
    public boolean isGeneratedContext;

    @Override
    public final Object b() {
        if (componentManager == null) {
            // Double-checked locking: the outer test skips the lock once the manager exists, and
            // the inner test stops a second creation.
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
        // Returns null only when there is no base context and none was generated; otherwise the
        // wrapper is built if needed.
        if (super.getContext() == null && !isGeneratedContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGeneratedContext = i8.a_2.a(super.getContext());
        }
    }

    public void injectMembers() {
        if (!injected) {
            // Marked first, so the repeated onAttach call skips injection; the cast throws
            // ClassCastException unless this is a TutorialStepperFragment.
            injected = true;
            ((TutorialStepperInjector) b()).inject((TutorialStepperFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the parent's inflater means views inflated for this fragment resolve the
        // component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Gives p.j the condition that no context is wrapped yet or that
        // FragmentComponentManager.c of the wrapped one equals this activity.
        p.j(wrappedContext == null || FragmentComponentManager.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

}
