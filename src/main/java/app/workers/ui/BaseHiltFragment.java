/*
 * Supplies Hilt injection for a fragment. A component manager is created lazily behind a lock, and
 * the Android context and layout inflater are wrapped through FragmentComponentManager. Either
 * onAttach overload wraps the context and then injects exactly once. Injection casts the generated
 * component to WorkersFragmentInjector and the fragment to WorkersFragment, so only a
 * WorkersFragment subclass can be attached.
 */
package app.workers.ui;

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
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;

/**
 * App내부적으로 Hilt를 fragment에 적용하기위해 사용하는 conventional 코드.
 * 인젝션을 하기위해서 해야하는 코드들. (class생성, override 메소드, 멤버변수 등등)
 */
@SuppressWarnings("unchecked")
public abstract class BaseHiltFragment<
        B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {

    public ContextWrapper contextWrapper;

    public boolean hasHiltContext;

    /**
     * volatile makes the double-checked locking in b() correct: a thread that reads a non-null
     * value also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the inject call, so a second onAttach overload or a re-attach does not inject
     * again.
     */
    public boolean injected = false;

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

    @Override
    public Context getContext() {
        // Null is returned only when both conditions hold. hasHiltContext is set only together
        // with contextWrapper, so when it is true the existing wrapper is returned even if the
        // base context is gone.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = i8.a_2.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WorkersFragmentInjector) b()).inject((WorkersFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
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
        // On first attach contextWrapper is null and the condition holds; on later attaches, the
        // wrapper's activity must be the same activity being attached.
        p.j(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContext();
        inject();
    }
}
