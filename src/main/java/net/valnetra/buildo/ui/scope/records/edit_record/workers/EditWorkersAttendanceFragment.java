/*
 * Shows the attendance entries of the record being edited. It sets the caption, an add button and
 * an inflated column header, attaches a RecordTimeLogAdapter with two callbacks to a RecyclerView
 * with a vertical LinearLayoutManager, and sets the empty-state text. The record id from the
 * stepper arguments is used to build WorkersAttendanceViewModel through a provider, and the view
 * model's attendanceList is observed by a CallbackAdapter for the view's lifetime. Auto-save on
 * EditingStateViewModel is started last.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.workers;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CallbackAdapter;
import app.attendance.HiltBaseFragment;
import app.attendance.WorkerViewModelProvider;
import app.callbacks.ResultDispatcher;
import app.callbacks2.CallbackDispatcher;
import app.dispatch2.SecondaryClickListener;
import app.records.adapter.RecordTimeLogAdapter;
import ie.EditRecordStepperFragmentArgs;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonCaptionHeaderListBinding;
import net.valnetra.buildo.databinding.HeaderLogBinding;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditingStateViewModel;

public class EditWorkersAttendanceFragment
        extends HiltBaseFragment<CommonCaptionHeaderListBinding> {

    public static final int DEFAULT_FLAG = 0;

    public WorkersAttendanceViewModel workersViewModel;
    public RecordTimeLogAdapter attendanceAdapter;

    public WorkersAttendanceViewModel.Factory viewModelFactory;

    public long constructionId;

    @Override
    public Class<CommonCaptionHeaderListBinding> getBindingClass() {
        return CommonCaptionHeaderListBinding.class;
    }

    @Override
    public void onBindingReady() {
        binding.textCaption.setText(R.string.edit_record_workers_list_title);
        binding.buttonAdd.setOnClickListener(new SecondaryClickListener(this,7));

        // The header is inflated with attach set to true, so it becomes a child of layoutHeader at
        // once; the returned binding is used only to set its label.
        HeaderLogBinding headerView = HeaderLogBinding.inflate(getLayoutInflater(), binding.layoutHeader, true);
        headerView.labelEntityType.setText(R.string.edit_record_workers_list_worker);

        attendanceAdapter = new RecordTimeLogAdapter(new ResultDispatcher(this, 24),
                new CallbackDispatcher(this, 25));
        binding.recycler.setAdapter(attendanceAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.layoutEmptyState.textNoContent.setText(R.string.edit_record_workers_list_empty_state);

        // Both ids are read from the stepper's argument class, unlike the params fragment, which
        // checks its parent first. This fragment therefore needs stepper arguments in its bundle.
        constructionId = EditRecordStepperFragmentArgs.fromBundle(requireArguments()).getConstructionId();

        long id = EditRecordStepperFragmentArgs.fromBundle(requireArguments()).getRecordId();
        // The view model's constructor takes DAOs and params, so it is created through
        // WorkerViewModelProvider, which is given this fragment and the record id.
        workersViewModel = getViewModelWithFactory(WorkersAttendanceViewModel.class,
                new WorkerViewModelProvider(this, id));
        workersViewModel.attendanceList.f(getViewLifecycleOwner(), new CallbackAdapter(this,29));

        getViewModel(EditingStateViewModel.class)
                .startAutoSave();
    }

}
