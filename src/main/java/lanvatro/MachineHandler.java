package lanvatro;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsViewModel;

/**
 * Kind 0: the construction's workers arrived; FragmentActionHandler kind 0 lists the addresses of
 * those with an e-mail in the e-mail picker.
 */
public final class MachineHandler implements Consumer<List<WorkerEntity>> {
    public final PickConstructionEmailsViewModel model;
    public final int kind;

    public MachineHandler(PickConstructionEmailsViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(List<WorkerEntity> workers) {
        new FragmentActionHandler(model, kind).accept(workers);
    }
}
