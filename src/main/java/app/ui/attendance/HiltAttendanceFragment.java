/*
 * Adds Hilt injection to AttendanceFragment for the worker attendance screen. The first onAttach
 * wraps the host context, lazily builds the Hilt component and injects this instance, which must
 * be a WorkerAttendanceFragment. getContext, the layout inflater and the default ViewModel factory
 * are routed through Hilt's wrappers.
 */
package app.ui.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import app.timelog.AttendanceFragment;

import compat.fragment.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.valnetra.buildo.ui.scope.attendance.workers.WorkerAttendanceFragment;

public abstract class HiltAttendanceFragment extends AttendanceFragment implements GeneratedComponentManager {
   /**
    * Taken from FragmentGetContextFix on first wrap; when true, getContext keeps returning the
    * wrapper even after the base context is gone.
    */
   public boolean contextAttached;
   /**
    * Volatile so the double-checked creation in generatedComponent hands other threads a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper contextWrapper;
   public final Object componentLock;
   public boolean injected;

   public HiltAttendanceFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureContext() {
      // Runs its body only once; later attaches keep the first wrapper.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Checked again under the lock so threads racing past the first check build only one
            // manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach, or after detach while the flag is false, there is no context to wrap, so
      // null is returned.
      if (super.getContext() == null && !this.contextAttached) {
         return null;
      }

      this.ensureContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // The condition is false only when an earlier attach wrapped a different activity, the case
      // the message describes.
      p.j(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context so views inflated through it can reach the fragment's Hilt
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void injectOnce() {
      if (!this.injected) {
         // Set before injecting so a later onAttach, through either overload, does not inject
         // again.
         this.injected = true;
         ((WorkerAttendanceFragmentInjector)this.generatedComponent()).injectFragment((WorkerAttendanceFragment)this);
      }
   }
}
