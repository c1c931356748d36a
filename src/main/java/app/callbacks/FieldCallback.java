/*
 * Opens a phone-number dialog when the company settings screen's phone row is tapped, prefilled
 * with the view model's current phone, and saves the number entered through the settings
 * repository.
 */
package app.callbacks;

import android.content.Context;

import app.dialog2.EditFieldDialogs;
import function.Callback;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsViewModel;

/**
 * Tap on the company's phone row: a phone dialog prefilled with the stored number; saving stores
 * the new one.
 */
public final class FieldCallback implements Callback<Object> {
    public final CompanySettingsFragment fragment;
    public final Context context;
    public final int kind;

    public FieldCallback(CompanySettingsFragment fragment, Context context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void call(Object item) {
        CompanySettingsViewModel viewModel = fragment.viewModel;
        // The dialog starts from companyPhone's value at tap time, which LiveData gives as null
        // before any value is set. The save callback writes straight to the settings repository,
        // not through the view model.
        EditFieldDialogs.createPhoneDialog(context, viewModel.companyPhone.getValue(),
                context.getString(R.string.common_company),
                phone -> viewModel.settingsRepository.saveSettingN(phone)).show();
    }
}
