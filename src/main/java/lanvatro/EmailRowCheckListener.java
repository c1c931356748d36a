/*
 * A check listener tied to one EmailData row. On each change it copies the emailList held by the
 * view model, puts a new EmailData carrying the same name and address and the new flag wherever an
 * entry equals the bound email, and writes the copy back.
 */
package lanvatro;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;

public final class EmailRowCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PickConstructionEmailsFragment fragment;

    public final EmailData email;

    public EmailRowCheckListener(PickConstructionEmailsFragment fragment, EmailData email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PickConstructionEmailsFragment fragment = this.fragment;
        EmailData email = this.email;
        PickConstructionEmailsViewModel viewModel = fragment.viewModel;
        List<EmailData> list = viewModel.emailList.d();
        // A null list means no update is made.
        if (list != null) {
            ArrayList<EmailData> newList = new ArrayList<>();
            for (EmailData item : list) {
                // Every entry that is equal to the bound email is replaced, so duplicates all take
                // the new flag. All other entries are kept as the same objects.
                if (item.equals(email)) {
                    newList.add(new EmailData(email.name, email.email, checked));
                } else {
                    newList.add(item);
                }
            }
            // A new list object goes back rather than an edited one, so anything holding the old
            // list does not see it change.
            viewModel.emailList.l(newList);
        }
    }
}
