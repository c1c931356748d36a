/*
 * Builds the machine-hours list step of record editing: a caption, an add button, a two-column
 * header and a RecyclerView fed by RecordTimeLogAdapter. Once the binding is ready, it reads the
 * record and construction ids from the stepper arguments. It then gets a MachineListViewModel for
 * the record id, observes its machines LiveData for as long as the view lives, and starts
 * auto-save on EditingStateViewModel.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.machines;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DispatchingAdapter;
import app.clicks.FragmentClickListener;
import app.dispatch.CallbackDispatcher;
import app.machines.HiltBaseFragment;
import app.machines.RecordSupplier;
import app.records.adapter.RecordTimeLogAdapter;
import ie.EditRecordStepperFragmentArgs;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonCaptionHeaderListBinding;
import net.valnetra.buildo.databinding.HeaderLogBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditingStateViewModel;

public class EditMachinesAttendanceFragment extends HiltBaseFragment<CommonCaptionHeaderListBinding> {

    public static final int NO_ID = 0;
    public MachineListViewModel.Factory viewModelFactory;
    public RecordTimeLogAdapter attendanceAdapter;
    public MachineListViewModel viewModel;
    public long constructionId;

    @Override
    public Class<CommonCaptionHeaderListBinding> getBindingClass() {
        return CommonCaptionHeaderListBinding.class;
    }

    @Override
    public void onBindingReady() {
        binding.textCaption.setText(R.string.edit_record_machines_list_title);
        binding.buttonAdd.setOnClickListener(new FragmentClickListener(this, 4));

        // attachToRoot is true, so the header row goes straight into layoutHeader; the returned
        // binding is kept only to set its two column labels.
        HeaderLogBinding headerBinding = HeaderLogBinding.inflate(getLayoutInflater(), binding.layoutHeader, true);
        headerBinding.labelEntityType.setText(R.string.edit_record_machines_list_machine);
        headerBinding.labelWork.setText(R.string.edit_record_machines_list_hours);

        // Both adapter callbacks are built around this fragment and told apart by the codes 26 and
        // 27.
        attendanceAdapter = new RecordTimeLogAdapter(
                new CallbackDispatcher(this, 26)::onClick,
                new DispatchingAdapter(this, 27));
        binding.recycler.setAdapter(attendanceAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.layoutEmptyState.textNoContent.setText(R.string.edit_record_material_empty_state);

        long recordId = EditRecordStepperFragmentArgs.fromBundle(requireArguments()).getRecordId();
        constructionId = EditRecordStepperFragmentArgs.fromBundle(requireArguments()).getConstructionId();
        viewModel = getViewModelWithFactory(MachineListViewModel.class, new RecordSupplier(this, recordId));
        // Using the view lifecycle owner drops this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.machines.observe(getViewLifecycleOwner(), new app.callbacks2.CallbackDispatcher(this, 22));
        getViewModel(EditingStateViewModel.class).startAutoSave();
    }

}
