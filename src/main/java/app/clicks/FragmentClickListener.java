package app.clicks;

import android.view.View;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.MachineList;
import app.construction2.MachineRecordAttendance;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.MachineListViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialCompatDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;

import w8.h_2;

/**
 * Click listener of the record editor's buttons; kind picks the branch, and target must be the
 * screen that branch names. Kind 4 is the add button of the machines step, any other kind the
 * material presets button of the material dialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                EditMachinesAttendanceFragment fragment = (EditMachinesAttendanceFragment) target;
                MachineListViewModel model = fragment.viewModel;
                // The machines of this construction that the record does not list yet go to the
                // picker (app.adapter.CallbackAdapter's machines branch); with none, it opens the
                // new-machine screen instead.
                BiFunction<MachineList, List<MachineRecordAttendance>, List<MachineEntity>> notInRecord = (site, inRecord) -> {
                    Set<Long> ids = new HashSet<>();
                    for (MachineRecordAttendance machine : inRecord) {
                        ids.add(machine.machineId);
                    }
                    List<MachineEntity> left = new ArrayList<>();
                    for (MachineEntity machine : site.machines) {
                        if (!ids.contains(machine.getMachineId())) {
                            left.add(machine);
                        }
                    }
                    return left;
                };
                p8.p candidates = p8.p.t(model.recordRepository.observeReport(fragment.constructionId).j(),
                        model.machineRepository.observeMachines(model.args.recordId).j(), notInRecord)
                        .r(l9.a_2.c).m(o8.b_2.a());
                h_2 observer = new h_2<>(new app.adapter.CallbackAdapter(fragment, 0), u8.a_2.e);
                candidates.b(observer);
                fragment.autoDisposable.disposables.c(observer);
                return;
            }
            default: {
                EditMaterialCompatDialogFragment fragment = (EditMaterialCompatDialogFragment) target;
                MaterialViewModel model = fragment.viewModel;
                // The stored material names and units, shown as a popup under the button
                // (app.records.adapter.CallbackAdapter kind 2).
                p8.p presets = model.recordRepository.observeAll().r(l9.a_2.c).m(o8.b_2.a());
                h_2 observer = new h_2<>(new app.records.adapter.CallbackAdapter(fragment, 2), u8.a_2.e);
                presets.b(observer);
                model.disposables.c(observer);
            }
        }
    }
}
