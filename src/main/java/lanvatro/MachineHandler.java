package lanvatro;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;

/**
 * Kind 0: the other addresses of the email picker (the construction's people) arrived and are
 * listed.
 */
public final class MachineHandler implements Consumer<List<EmailData>> {
    public final PickConstructionEmailsViewModel model;
    public final int kind;

    public MachineHandler(PickConstructionEmailsViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(List<EmailData> emails) {
        model.emailList.l(emails);
    }
}
