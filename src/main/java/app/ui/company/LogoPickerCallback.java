/*
 * Opens the phone edit dialog when invoked, ignoring the value it receives. The dialog gets the
 * stored context and label, the current bossPhone value of the fragment's view model and an
 * ActionDispatcher(fragment, 3).
 */
package app.ui.company;

import android.content.Context;

import app.dialog2.EditFieldDialogs;

import app.records.navigation.ActionDispatcher;

import listeners.Callback;

import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

public final class LogoPickerCallback implements Callback {
   public final CompanySettingsFragment fragment;
   public final Context context;
   public final String label;

   public LogoPickerCallback(CompanySettingsFragment fragment, Context context, String label) {
      this.fragment = fragment;
      this.context = context;
      this.label = label;
   }

   @Override
   public final void invoke(Object value) {
      CompanySettingsFragment fragment = this.fragment;
      Context context = this.context;
      String label = this.label;
      // bossPhone is read at invoke time, so the dialog shows the latest value.
      EditFieldDialogs.createPhoneDialog(context, fragment.viewModel.bossPhone.getValue(), label,
            new ActionDispatcher(fragment, 3)).show();
   }
}
