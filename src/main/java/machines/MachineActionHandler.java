/*
 * Serves two roles for the machines screen. As an Rx consumer it takes the loaded construction
 * list and opens construction selection. As an item callback it shows an options list for a tapped
 * machine. Both paths act on the same fragment.
 */
package machines;

import app.adapter.ActionDispatcher;
import app.core.AppDirections;

import construction.list.ConfirmDialogListener;

import java.util.List;
import java.util.Objects;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;

import callback.Callback;

public final class MachineActionHandler implements Callback, io.reactivex.rxjava3.functions.Consumer {
    public final MachinesFragment fragment;

    public MachineActionHandler(MachinesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        BaseFragment fragment = this.fragment;
        List constructionData = (List) o;
        int defaultValue = MachinesFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);
        // The "constructions" result handler is registered before navigating, so a result from the
        // selection screen has a receiver.
        fragment.startForResult("constructions", R.id.machinesFragment, new ActionDispatcher(fragment, 29));
        // Every element must be ConstructionData, or the array copy fails. An empty list opens
        // selection with a zero-length array.
        ConstructionData[] datas = (ConstructionData[]) constructionData.toArray(new ConstructionData[0]);
        fragment.observeAction(new AppDirections.ShowSelectConstructionsAction(datas));
    }

    @Override
    public void onItem(final Object o) {
        MachinesFragment fragment = this.fragment;
        MachineEntity entity = (MachineEntity) o;
        int defaultValue = MachinesFragment.DEFAULT_VALUE;
        b5.b_2 builder = new b5.b_2(fragment.requireContext());
        String name = entity.getName();
        // The machine's name is stored on the builder before the options are attached.
        builder.a.d = name;
        // The R.array.options_machine entries are tied to ConfirmDialogListener kind 1 for this
        // machine. The builder is then finished with b().
        builder.c(R.array.options_machine, new ConfirmDialogListener(fragment, entity, 1));
        builder.b();
    }
}
