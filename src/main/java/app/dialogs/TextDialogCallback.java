package app.dialogs;

import android.content.Context;

import app.dialog2.EditFieldDialogs;
import function.Callback;

import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsViewModel;

/**
 * Tap on the boss's name row: a name dialog under the section's caption, prefilled with the stored
 * name; saving stores the new one.
 */
public final class TextDialogCallback implements Callback<Object> {
    public final CompanySettingsFragment fragment;
    public final Context context;
    public final String title;
    public final int kind;

    public TextDialogCallback(CompanySettingsFragment fragment, Context context, String title, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void call(Object item) {
        CompanySettingsViewModel viewModel = fragment.viewModel;
        EditFieldDialogs.createNameDialog(context, viewModel.bossName.getValue(), title,
                name -> viewModel.settingsRepository.saveSettingI(name)).show();
    }
}
