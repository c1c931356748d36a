/*
 * The descriptions step of the record editor. When the view binding is ready, it reads the record
 * id from the stepper args and starts loading the record through EditRecordViewModel. It then
 * shows the descriptions with DescriptionAdapter, observes the record state and starts the
 * auto-save timer. addMedia adds photos to a description, taken either with the camera or from
 * picked images.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.descriptions;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AdapterDispatcher;
import app.adapter.ItemMapper;
import app.callbacks.DeferredUpdate;
import app.records.adapter.CallbackAdapter;
import app.report.export.ExportReportCallback;

import addresssearch.ScreenClickListener;

import ie.EditRecordStepperFragmentArgs;

import io.reactivex.rxjava3.disposables.Disposable;

import recordedit.EditBaseFragment;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonCaptionCardListBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditRecordViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditingStateViewModel;

public class EditDescriptionsFragment extends EditBaseFragment implements DescriptionAdapter.OnDescriptionActionListener {

    public DescriptionAdapter adapter;

    // Instance state
    public long recordId;
    public DescriptionViewModel descriptionViewModel;

    @Override
    public Class<CommonCaptionCardListBinding> getBindingClass() {
        return CommonCaptionCardListBinding.class;
    }

    @Override
    public void onBindingReady() {
        // The step reads the same args object the stepper passed to every step, so all steps edit
        // one record.
        recordId = EditRecordStepperFragmentArgs.fromBundle(requireArguments()).getRecordId();

        EditRecordViewModel stateViewModel = getViewModel(EditRecordViewModel.class);
        // loadRecord replaces any earlier subscription, so rebinding the view does not start a
        // second stream.
        stateViewModel.loadRecord(recordId, EditRecordStepperFragmentArgs.fromBundle(requireArguments()).getConstructionId());

        adapter = new DescriptionAdapter(stateViewModel.photoDirectory, getResources());
        // Set before the record state is observed, so the adapter has its listener by the time the
        // first data is bound.
        adapter.listener = this;
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.layoutEmptyState.textNoContent.setText(R.string.edit_record_descriptions_empty_state);

        descriptionViewModel = getViewModel(DescriptionViewModel.class);
        // Bound to the view lifecycle, so updates stop reaching this fragment once its view is
        // destroyed.
        stateViewModel.stateRelay.observe(getViewLifecycleOwner(), new CallbackAdapter(this, 1));
        // Repeated calls keep the timer that is already running.
        getViewModel(EditingStateViewModel.class).startAutoSave();
        binding.buttonAdd.setOnClickListener(new ScreenClickListener(this, 4));
    }

    public void addMedia(Description parcelableDescription, boolean fromCamera) {
        if (fromCamera) {
            analytics.logEvent("description_photo_add", null);
            DescriptionViewModel model = descriptionViewModel;
            // Copied so the callback uses the id as it was when the photo request started.
            long recordId = this.recordId;
            Disposable disposable = model.photoSource.takePhoto()
                    .subscribe(new ExportReportCallback(model, recordId, parcelableDescription, 1), ItemMapper.ON_ERROR);
            // The subscription is kept in the view model's disposables rather than by the
            // fragment.
            model.disposables.add(disposable);
        } else {
            analytics.logEvent("description_images_add", null);
            DescriptionViewModel model = descriptionViewModel;
            long recordId = this.recordId;
            Disposable disposable = model.photoSource.pickImages()
                    .subscribe(new DeferredUpdate(model, recordId, parcelableDescription, 1), AdapterDispatcher.FACTORY_14);
            model.disposables.add(disposable);
        }
    }
}
