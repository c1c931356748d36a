/*
 * Turns a check change into a view-model update for one of two screens. For kind 0 it rebuilds the
 * EmailData from emailState so that it carries the new flag. For any other kind it writes the flag
 * into the fragment's NotificationSettings and passes that same object to updateSettings.
 */
package lanvatro;

import android.widget.CompoundButton;

import app.welvavel.NotificationSettings;

import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;

/**
 * One listener shared by two screens. For kind 0 the target must be a
 * PickConstructionEmailsFragment; for any other kind it must be a WelvaVelFragment. A
 * mismatch throws ClassCastException.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public CheckChangeListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: 
                PickConstructionEmailsViewModel pickConstructionEmailsViewModel = ((PickConstructionEmailsFragment) target).viewModel;
                EmailData emailData = pickConstructionEmailsViewModel.emailState.d();
                // If emailState.d() gives null, nothing is written, so the change is dropped.
                // Otherwise the name and email are copied into a new EmailData instead of changing
                // the old object.
                if (emailData != null) {
                    pickConstructionEmailsViewModel.emailState.l(new EmailData(emailData.name, emailData.email, isChecked));
                }
                return;
            default: 
                WelvaVelFragment welvaVelFragment = (WelvaVelFragment) target;
                // The settings object must already be present, because its enabled field is
                // written directly. It is changed in place before being handed to updateSettings.
                NotificationSettings notificationSettings = (NotificationSettings) welvaVelFragment.viewModel.notificationSettings.d();
                notificationSettings.enabled = isChecked;
                welvaVelFragment.viewModel.updateSettings(notificationSettings);
                return;
        }
    }
}
