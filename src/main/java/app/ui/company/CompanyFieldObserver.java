/*
 * Observes a text value and shows it in the company settings form: the value is written as the
 * title of the held CompanyModel, then that model goes to updateItem of the boss section when kind
 * is 0, or of the company section otherwise. A non-String value, or a binding of another type,
 * gives a ClassCastException.
 */
package app.ui.company;

import androidx.lifecycle.Observer;

import cf.CompanyModel;

import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

public final class CompanyFieldObserver implements Observer {
   // 0 updates the boss section, anything else the company section
   public final int kind;
   public final CompanySettingsFragment fragment;
   public final CompanyModel model;

   public CompanyFieldObserver(CompanySettingsFragment fragment, CompanyModel model, int kind) {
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
            // The title is set before updateItem so the section renders the new text; the model is
            // not copied.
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
