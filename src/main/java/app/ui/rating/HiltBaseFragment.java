/*
 * Connects a rating dialog fragment to Hilt dependency injection. A single
 * FragmentComponentManager is created lazily, and the fragment's context is wrapped once in a
 * component-aware ContextWrapper. On attach, the fragment is injected once by casting the
 * generated component to RatingDialogInjector. getContext, the layout inflater and the default
 * view-model factory all go through Hilt wrappers. The Activity overload of onAttach also checks
 * that a re-attach uses the same activity as the first wrapper.
 */
package app.ui.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.p;
import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import compat.fragment.FragmentContextFixFlag;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import viewmodel.HiltViewModelFactories;

import hiltinternal.GeneratedComponentManager;

import net.valnetra.buildo.ui.scope.global.rating.RatingDialogFragment;

public abstract class HiltBaseFragment extends m_2 implements GeneratedComponentManager {
   /**
    * The field is volatile so the unlocked null check in getGeneratedComponent sees a manager that
    * another thread has fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public ContextWrapper componentContext;
   /**
    * Set from FragmentContextFixFlag when the wrapper is made. While it is true, getContext keeps
    * returning the wrapper even after the base context becomes null.
    */
   public boolean contextInjected;
   public boolean injected;

   public HiltBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public HiltBaseFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object getGeneratedComponent() {
      if(this.componentManager == null) {
         // The null check is repeated under the lock, so racing threads create only one manager.
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      if(super.getContext() == null && !this.contextInjected) {
         return null;
      }
      this.initContextWrapper();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The Hilt factory wraps the base class's default factory and uses it as a fallback.
      return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContextWrapper() {
      // The wrapper is built only once, so later attaches keep the first wrapper and its activity.
      if(this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = FragmentContextFixFlag.isGetContextFixDisabled(super.getContext());
      }

   }

   public void injectIfNeeded() {
      if(!this.injected) {
         // The flag is set before injecting, so a second attach skips injection even if the first
         // inject call threw.
         this.injected = true;
         ((RatingDialogInjector)this.getGeneratedComponent()).inject((RatingDialogFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // sameContext is false only when a wrapper already exists and its activity differs from the
      // activity now being attached.
      if(this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      p.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Unlike the Activity overload, this path does not check whether the context changed.
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is re-wrapped so views inflated by this fragment get the Hilt-aware context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
