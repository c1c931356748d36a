/*
 * Shows the materials step of record editing as a list of material cards. When the binding is
 * ready it reads the record and construction ids and has EditRecordViewModel load that record. It
 * then builds a MaterialAdapter over the record's photo directory with this fragment as its
 * listener, observes stateRelay for the view's lifetime and starts auto-save. addMaterialPhoto
 * starts either a camera capture or an image pick through the MaterialViewModel's photo store and
 * logs a matching analytics event.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.materials;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AdapterDispatcher;
import app.adapter.ItemMapper;
import app.callbacks.DeferredUpdate;
import app.dispatch.CallbackDispatcher;
import app.dispatch2.SecondaryClickListener;
import app.material.edit.HiltInjectedFragment;
import app.report.export.ExportReportCallback;
import ie.EditRecordStepperFragmentArgs;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonCaptionCardListBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditRecordViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.common.EditingStateViewModel;

import q8.c_2;

public class EditMaterialsFragment extends HiltInjectedFragment<CommonCaptionCardListBinding>
        implements MaterialAdapter.Listener {

    public static final int NO_ID = 0;

    public MaterialViewModel viewModel;
    public MaterialAdapter materialAdapter;
    /**
     * Stays NO_ID (0) until onBindingReady reads the arguments, so addMaterialPhoto called earlier
     * would pass record id 0.
     */
    public long recordId = NO_ID;

    @Override
    public Class<CommonCaptionCardListBinding> getBindingClass() {
        return CommonCaptionCardListBinding.class;
    }

    @Override
    public void onBindingReady() {
        recordId = EditRecordStepperFragmentArgs.fromBundle(requireArguments()).getRecordId();

        EditRecordViewModel navigationState = getViewModel(EditRecordViewModel.class);
        // EditRecordViewModel gets both ids; its photoDirectory is read right after for the
        // adapter.
        navigationState.loadRecord(recordId, EditRecordStepperFragmentArgs.fromBundle(requireArguments())
                .getConstructionId());

        materialAdapter = new MaterialAdapter(navigationState.photoDirectory, injector,
                getResources());
        materialAdapter.listener = this;

        viewModel = getViewModel(MaterialViewModel.class);

        binding.recycler.setAdapter(materialAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.layoutEmptyState.textNoContent.setText(R.string.edit_record_material_empty_state);
        binding.textCaption.setText(R.string.edit_record_material_list_title);

        navigationState.stateRelay.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 28));
        getViewModel(EditingStateViewModel.class).startAutoSave();

        binding.buttonAdd.setOnClickListener(new SecondaryClickListener(this, 5));
    }

    public void addMaterialPhoto(Material material, boolean useCamera) {
        // Fields are copied into locals, and those values are what the result handlers receive.
        MaterialViewModel model = viewModel;
        long currentRecordId = recordId;
        c_2 disposable;
        // Camera and gallery use different analytics events, photo store calls and result
        // handlers; both subscriptions go into the view model's disposables.
        if (useCamera) {
            model.analytics.logEvent("material_photo_add", null);
            disposable = model.materialPhotoStore.capturePhoto()
                    .p(new DeferredUpdate(model, currentRecordId, material, 2), AdapterDispatcher.FACTORY_16);
        } else {
            model.analytics.logEvent("material_images_add", null);
            disposable = model.materialPhotoStore.pickImages()
                    .p(new ExportReportCallback(model, currentRecordId, material, 2), ItemMapper.INSTANCE);
        }
        model.disposables.c(disposable);
    }
}
