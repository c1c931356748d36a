/*
 * Base fragment that wires Hilt injection into a view-binding fragment. It lazily creates one
 * componentManager and wraps both the host context and the layout inflater through
 * FragmentComponentManager. It injects the concrete EditMachinesAttendanceFragment when attached.
 * Both onAttach overloads initialize the wrapped context before calling inject, and getContext
 * hands out that wrapper rather than the raw host context.
 */
package app.machines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;

public abstract class HiltBaseFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements m8.b_2 {
  // Lazily initialized singleton so we always have a single generated component forever.
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  // Used to ensure thread safety on memory visibility of component manager.
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injectedContext;

  @Override
  public final Object b() {
    // Double-checked locking: the volatile field plus componentLock ensure only one instance is
    // created even if several threads call b() first.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public Context getContext() {
    // Returns null only when the framework has no context and no injected context was recorded;
    // otherwise it forces the wrapper to exist and returns it.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The condition holds on a first attach, when contextWrapper is still null; on a later attach,
    // the existing wrapper is checked against the new activity.
    androidx.appcompat.widget.p.j(
        contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated by this fragment receive an inflater built on the Hilt-wrapped context
    // instead of the plain one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily initialize an injected context in case getContext is called earlier than onAttach
  public final void initializeContext() {
    // Built once; later calls keep the first wrapper, so getContext and onAttach share it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext = i8.a_2.a(super.getContext());
    }
  }

  public void inject() {
    // injectionDone lets injection run at most once, even though both onAttach overloads call
    // inject; the cast requires b() to return a FragmentInjector.
    if (!injectionDone) {
        injectionDone = true;
        ((FragmentInjector) b()).inject((EditMachinesAttendanceFragment) this);
    }
  }

  public boolean injectionDone = false;
}
