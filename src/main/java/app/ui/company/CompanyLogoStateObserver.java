/*
 * Reflects the company logo state in the edit form and saves text settings. onChanged hides the
 * custom-logo group for a default logo, or shows it with the logo bitmap and a remove action;
 * receive stores a string through the settings repository.
 */
package app.ui.company;

import androidx.lifecycle.Observer;

import app.logo.LogoLoader;

import app.ui.listener.FragmentClickListener;

import callbacks.Receiver;

import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

public final class CompanyLogoStateObserver implements Receiver, Observer {
   public final CompanySettingsFragment fragment;

   public CompanyLogoStateObserver(CompanySettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      BaseFragment fragment = this.fragment;
      LogoLoader.Logo logo = (LogoLoader.Logo)value;
      // setVisibility 8 is View.GONE and 0 is View.VISIBLE.
      if (logo.isDefault) {
         ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.logoConfiguredGroup.setVisibility(8);
      } else {
         ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.logoConfiguredGroup.setVisibility(0);
         ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.customLogoImage.setImageBitmap(logo.bitmap);
         ((FragmentEditCompanyBinding)fragment.binding).layoutLogo.removeLogoButton.setOnClickListener(new FragmentClickListener(fragment, 4));
      }
   }

   @Override
   public void receive(Object value) {
      CompanySettingsFragment fragment = this.fragment;
      String text = (String)value;
      fragment.viewModel.settingsRepository.saveSettingM(text);
   }
}
