package companyactions;

import callbacks.Receiver;

import net.valnetra.buildo.ui.scope.settings_company.CompanySettingsFragment;

/**
 * Takes the e-mail entered in the company settings dialog and stores it as the company's e-mail.
 */
public final class EmailEnteredListener implements Receiver<String> {
    public final CompanySettingsFragment fragment;
    public final int kind;

    public EmailEnteredListener(CompanySettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void receive(String email) {
        fragment.viewModel.settingsRepository.saveSettingL(email);
    }
}
