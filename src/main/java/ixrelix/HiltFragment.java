/*
 * Base fragment that lazily builds a Hilt fragment component, wraps the fragment's context and
 * layout inflater with this fragment, and injects the concrete fragment at most once per instance.
 * Both onAttach overloads call initContext before injectOnce, so the wrapped context exists before
 * injection runs. b() creates the component manager under a lock and returns its generated
 * component. injectOnce casts that component to SyncFragmentInjector. getContext returns null
 * until a host context exists, unless contextWrapperFlag is already set.
 */
package ixrelix;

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
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

public abstract class HiltFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B>
        implements m8.b_2 {

    /**
     * Filled by initContext only while it is null, so the first host context seen is the one that
     * gets wrapped.
     */
    public ContextWrapper fragmentContext;
    public boolean contextWrapperFlag;

    /**
     * volatile so the unlocked null check in b() sees a fully built manager; componentLock guards
     * the creation.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the inject call, so an inject that throws is not run a second time.
     */
    public boolean injected = false;

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null, and returning null here avoids wrapping a
        // null context; once contextWrapperFlag is set, the stored wrapper is returned instead.
        if (super.getContext() == null && !contextWrapperFlag) {
            return null;
        } else {
            initContext();
            return fragmentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (fragmentContext == null) {
            Context probablyFlavoredContext = super.getContext();
            // The host context is wrapped together with this fragment, so code that looks up the
            // component through the returned context reaches this fragment's component.
            fragmentContext = FragmentComponentManager.createContextWrapper(probablyFlavoredContext, this);
            contextWrapperFlag = i8.a_2.a(super.getContext());
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;

            // The generated component must implement SyncFragmentInjector, and this must be an
            // IxreLixFragment, or these casts throw.
            SyncFragmentInjector injector = ((SyncFragmentInjector) this.b());
            injector.injectFragment((IxreLixFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped with this fragment,
        // not the bare activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing context must belong to the activity the fragment is attached to
        ContextWrapper fragmentContext = this.fragmentContext;
        // The condition holds on first attach (no wrapper yet) or when the stored wrapper resolves
        // to this same activity. It is checked before initContext, which would otherwise keep
        // reusing the old wrapper.
        p.j(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");

        initContext();
        injectOnce();
    }
}
