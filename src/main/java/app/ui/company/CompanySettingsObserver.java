/*
 * Drives the logo area of the company settings screen from two observed values picked by kind. A
 * picked Uri opens the logo cropper, and the logo flag switches the logo area between a layout
 * with and without the pro label and starts watching the logo state. receive saves a string
 * through the settings repository.
 */
package app.ui.company;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.dispatch2.SecondaryClickListener;

import construction.ItemClickListener;

import callbacks.Receiver;

import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

public final class CompanySettingsObserver implements Observer, Receiver {
   // 0 handles a picked logo uri, anything else the logo visibility flag
   public final int kind;
   public final CompanySettingsFragment fragment;

   public CompanySettingsObserver(CompanySettingsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            CompanySettingsFragment fragment = this.fragment;
            Uri uri = (Uri)value;
            // A null Uri is ignored, so nothing happens until a real pick arrives.
            if (uri != null) {
               // logoUri receives null through l before the cropper opens, and a "logo_upload"
               // event is logged.
               fragment.logoViewModel.logoUri.l(null);
               fragment.analytics.logEvent("logo_upload", null);
               ShowLogoCropperAction action = new ShowLogoCropperAction();
               // The Uri goes under "uri", the key ShowLogoCropperAction.getArguments reads.
               action.arguments.put("uri", uri);
               fragment.getRouter().navigate(action);
            }
            return;
         }
         default: {
            CompanySettingsFragment fragment = this.fragment;
            Boolean hasLogo = (Boolean)value;
            // Unboxing means a null flag throws NullPointerException.
            if (hasLogo) {
               ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.proLabelText.setVisibility(8);
               ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.rootView.setOnClickListener(new SecondaryClickListener(fragment, 9));
               // The observer is tied to the view lifecycle owner, so logo updates stop once the
               // fragment's view is destroyed.
               fragment.logoViewModel.logoState.observe(fragment.getViewLifecycleOwner(), new CompanyLogoStateObserver(fragment));
            } else {
               ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.proLabelText.setVisibility(0);
               ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.logoConfiguredGroup.setVisibility(8);
               ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.rootView.setOnClickListener(new ItemClickListener(fragment, 3));
            }
            return;
         }
      }
   }

   @Override
   public void receive(Object value) {
      CompanySettingsFragment fragment = this.fragment;
      String text = (String)value;
      fragment.viewModel.settingsRepository.saveSettingM(text);
   }
}
