/*
 * Pushes a changed text value into the company settings form: the string becomes the held
 * CompanyModel's title, and the model is redrawn in the boss section for kind 0 or the company
 * section for any other kind. The fragment's binding must be a non-null FragmentEditCompanyBinding
 * when a value arrives.
 */
package app.ui.company;

import androidx.lifecycle.Observer;

import cf.CompanyModel;

import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

public final class CompanyFieldBindObserver implements Observer {
   // 0 updates the boss section, anything else the company section
   public final int kind;
   public final CompanySettingsFragment fragment;
   public final CompanyModel model;

   public CompanyFieldBindObserver(CompanySettingsFragment fragment, CompanyModel model, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.model = model;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            BaseFragment fragment = this.fragment;
            CompanyModel model = this.model;
            String text = (String)value;
            // The model is changed in place before updateItem, so any other holder of the same
            // object sees the new title too.
            model.title = text;
            ((FragmentEditCompanyBinding)fragment.binding).sectionBoss.updateItem(model);
            return;
         }
         default: {
            BaseFragment fragment = this.fragment;
            CompanyModel model = this.model;
            String text = (String)value;
            model.title = text;
            ((FragmentEditCompanyBinding)fragment.binding).sectionCompany.updateItem(model);
            return;
         }
      }
   }
}
