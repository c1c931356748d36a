package lanvatro;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;

import io.reactivex.rxjava3.functions.Consumer;

import net.valnetra.buildo.ui.scope.records.pick_emails.EmailData;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;

/**
 * Kind 0: the construction of the email picker arrived; its investor becomes the partner address
 * offered next to the company's, not yet selected.
 */
public final class ConstructionHandler implements Consumer<ConstructionEntity> {
    public final PickConstructionEmailsViewModel model;
    public final int kind;

    public ConstructionHandler(PickConstructionEmailsViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(ConstructionEntity construction) {
        Investor investor = construction.investor;
        model.emailState.l(new EmailData(investor.name, investor.email, false));
    }
}
