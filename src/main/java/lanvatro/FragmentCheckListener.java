/*
 * Copies the view model's current selectedEmail into a new EmailData that carries the new checked
 * flag, then writes it back. The name and address stay the same. If selectedEmail.d() gives null,
 * the change is dropped.
 */
package lanvatro;

import android.widget.CompoundButton;

import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;

public final class FragmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PickConstructionEmailsFragment fragment;

    public FragmentCheckListener(PickConstructionEmailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PickConstructionEmailsViewModel viewModel = fragment.viewModel;
        EmailData emailData = viewModel.selectedEmail.d();
        if (emailData != null) {
            viewModel.selectedEmail.l(new EmailData(emailData.name, emailData.email, z));
        }
    }
}
