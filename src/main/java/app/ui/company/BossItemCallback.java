package app.ui.company;

import android.content.Context;

import app.dialog2.EditFieldDialogs;
import function.Callback;

import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsViewModel;

/**
 * Tap on the boss's e-mail row: an e-mail dialog under the section's caption, prefilled with the
 * stored address; saving stores the new one.
 */
public final class BossItemCallback implements Callback<Object> {
    public final CompanySettingsFragment fragment;
    public final Context context;
    public final String title;

    public BossItemCallback(CompanySettingsFragment fragment, Context context, String title) {
        this.fragment = fragment;
        this.context = context;
        this.title = title;
    }

    @Override
    public void call(Object item) {
        CompanySettingsViewModel viewModel = fragment.viewModel;
        EditFieldDialogs.createEmailDialog(context, viewModel.bossEmail.getValue(), title,
                email -> viewModel.settingsRepository.saveSettingH(email)).show();
    }
}
