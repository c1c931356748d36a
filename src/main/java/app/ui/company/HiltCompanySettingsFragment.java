/*
 * Adds Hilt injection to a view-binding BaseFragment for the company settings screen. On attach it
 * wraps the host context once, creates the Hilt component lazily under a lock and injects this
 * instance as a CompanySettingsFragment, so only that subclass can extend it. Context lookups,
 * layout inflation and default ViewModel creation go through Hilt's wrappers.
 */
package app.ui.company;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.lifecycle.ViewModelProvider;

import compat.fragment.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

public abstract class HiltCompanySettingsFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   /**
    * Set from FragmentGetContextFix when the wrapper is made; if true, getContext still returns
    * the wrapper after the base context is cleared.
    */
   public boolean contextAttached;
   /**
    * Volatile so a manager published by the double-checked creation is seen fully built on every
    * thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public HiltCompanySettingsFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureContext() {
      // Only the first call builds the wrapper; a later attach keeps it.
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
            // The second check inside the lock stops two threads that both saw null from each
            // creating a manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no base context and the flag false there is nothing to wrap, so callers get null.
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
      // False only when a wrapper from an earlier attach belongs to another activity, which the
      // message describes.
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
      // Re-wraps the inflater's context so inflated views can reach the fragment's Hilt component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void injectOnce() {
      if (!this.injected) {
         // Marked before injecting so whichever onAttach overload runs later skips a second
         // injection.
         this.injected = true;
         ((CompanySettingsInjector)this.generatedComponent()).injectFragment((CompanySettingsFragment)this);
      }
   }
}
