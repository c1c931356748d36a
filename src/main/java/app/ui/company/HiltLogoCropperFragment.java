/*
 * Adds Hilt injection to a view-binding BaseFragment for the logo cropper screen. The first attach
 * wraps the host context, builds the Hilt component on demand and, through the component cast to
 * LogoCropperComponent, injects this instance as a LogoCropperFragment. getContext, the layout
 * inflater and the default ViewModel factory are all supplied through Hilt.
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
import net.valnetra.buildo.ui.scope.settings_company.LogoCropperFragment;

public abstract class HiltLogoCropperFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
   public ContextWrapper contextWrapper;
   /**
    * Comes from FragmentGetContextFix at wrap time; when true, getContext keeps handing out the
    * wrapper after the base context is gone.
    */
   public boolean contextAttached;
   /**
    * Volatile so the lazily created manager is safely visible to threads that skip the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public HiltLogoCropperFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void ensureContext() {
      // The wrapper is made once and reused by every later attach.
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
            // Rechecked under the lock so concurrent first calls create just one manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach, or after detach while the flag is false, null is returned rather than a
      // wrapper.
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
      // The condition fails only if an earlier attach wrapped a different activity, the case named
      // in the message.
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
      // The inflater is rebuilt on a wrapped context so inflated views can get at the fragment's
      // Hilt component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void injectOnce() {
      if (!this.injected) {
         // The flag is set first, so later onAttach calls of either kind do not inject again.
         this.injected = true;
         ((LogoCropperComponent)this.generatedComponent()).injectFragment((LogoCropperFragment)this);
      }
   }
}
