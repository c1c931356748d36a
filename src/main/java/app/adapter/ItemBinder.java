package app.adapter;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.dialog2.EditFieldDialogs;

import cf.CompanyModel;
import function.Callback;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentEditCompanyBinding;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;
import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsViewModel;

/**
 * Kind 8, as observer: the boss's name is shown in its row of the boss section. Kind 9, as the
 * company's e-mail row action: an e-mail dialog prefilled with the stored address; saving stores
 * the new one.
 */
public final class ItemBinder implements Observer<Object>, Callback<Object> {
    public final CompanySettingsFragment fragment;
    public final Object value;
    public final int kind;

    public ItemBinder(CompanySettingsFragment fragment, Object value, int kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object name) {
        CompanyModel item = (CompanyModel) value;
        item.title = (String) name;
        ((FragmentEditCompanyBinding) fragment.binding).sectionBoss.updateItem(item);
    }

    @Override
    public void call(Object item) {
        Context context = (Context) value;
        CompanySettingsViewModel viewModel = fragment.viewModel;
        EditFieldDialogs.createEmailDialog(context, viewModel.companyEmail.getValue(),
                context.getString(R.string.common_company),
                email -> viewModel.settingsRepository.saveSettingL(email)).show();
    }
}
