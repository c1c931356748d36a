/*
 * Dialog button handler whose int type selects which dialog it serves and how the three stored
 * objects are cast. The description branch first builds the updated Description, keeping the
 * original photos. It then chains a load of the record's descriptions, a CallbackAdapter holding
 * the old and new entries, a RecordListMapper and an ApiCallMapper, and subscribes so that
 * failures are logged. The machine branch turns the checked flags into a list of machines and
 * starts one usage insert per machine.
 */
package recordedit;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import common.Texts;

import app.data.dao.RecordDao;

import entity.Usage;

import app.machines.CheckedPredicate;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;
import java.util.Objects;

import mappers.DescriptionUpdateMapper;

import net.valnetra.buildo.databinding.DialogEditDescriptionBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.EditMachinesAttendanceFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.MachineListViewModel;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object fragment;
    /**
     * For type 0 this is the dialog binding; for other types it is the boolean array of checked
     * flags.
     */
    public final Object first;
    /**
     * For type 0 these are the dialog arguments; for other types, the machine list indexed like
     * the flags.
     */
    public final Object second;

    public DialogClickListener(Fragment fragment, Object first, Object second, int type) {
        this.type = type;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    // Type 0 saves an edited description, other types add the checked machines to the record.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                final EditDescriptionDialogFragment dialogFragment = (EditDescriptionDialogFragment) this.fragment;
                final DialogEditDescriptionBinding binding = (DialogEditDescriptionBinding) this.first;
                final EditDescriptionDialogFragmentArgs arguments = (EditDescriptionDialogFragmentArgs) this.second;

                Objects.requireNonNull(dialogFragment);
                String content = Texts.asString(binding.inputDescription.getText());
                // Taken from the dialog fragment's own ViewModelStore, so it is the instance
                // scoped to this dialog.
                DescriptionViewModel viewModel = new ViewModelProvider(dialogFragment).get(DescriptionViewModel.class);
                long recordId = arguments.getRecordId();
                Description description = arguments.getDescription();
                // Only the content changes; the photos come from the original arguments, so
                // editing the text keeps attached photos.
                Description updated = new Description(content, arguments.getDescription().getPhotos());
                io.reactivex.rxjava3.core.Single descriptions = viewModel.observeDescriptions(recordId);
                app.specialoffers.CallbackAdapter updateMapper = new app.specialoffers.CallbackAdapter(viewModel, description, updated, 1);
                c9.l_2 updatedList = new c9.l_2<>(descriptions, updateMapper);
                // Type 0 makes RecordListMapper call DescriptionViewModel.buildParams with
                // recordId and the list.
                RecordListMapper mapper = new RecordListMapper(recordId, 0);
                c9.l_2 mapped = new c9.l_2<>(updatedList, mapper);
                RecordDao recordDao = viewModel.repository;
                Objects.requireNonNull(recordDao);
                // Type 0 makes ApiCallMapper cast the item to Summary and call insertItem on the
                // record DAO.
                ApiCallMapper save = new ApiCallMapper(recordDao, 0);
                // Success does nothing further; a failure is only logged under this class's tag.
                new c9.i_2<>(mapped, save).o(l9.a_2.c).subscribe(() -> { }, error -> Log.e("DialogClickListener", "Saving descriptions failed", error));
                return;
            }
            default: {
                final EditMachinesAttendanceFragment attendanceFragment = (EditMachinesAttendanceFragment) this.fragment;
                final boolean[] checked = (boolean[]) this.first;
                final List machines = (List) this.second;
                MachineListViewModel viewModel = attendanceFragment.viewModel;
                // Keeps each index that CheckedPredicate accepts and maps it to the machine at
                // that index, so every accepted index must exist in machines or get throws
                // IndexOutOfBoundsException.
                List list = IntStream.range(0, checked.length).filter(new CheckedPredicate(checked)).mapToObj(machines::get)
                        .collect(Collectors.toList());
                Objects.requireNonNull(viewModel);
                for (MachineEntity entity : (List<MachineEntity>) list) {
                    // A fresh Usage for each machine; only recordId and machineId are filled in.
                    Usage attendance = new Usage();
                    // The record id comes from the view model's arguments.
                    attendance.recordId = viewModel.args.recordId;
                    attendance.machineId = entity.getMachineId();
                    // Each insert is started on its own; when nothing is checked, the loop inserts
                    // nothing.
                    viewModel.machineRepository.insert(attendance).o(l9.a_2.c).l();
                }
                return;
            }
        }
    }
}
