/*
 * Builds the record details screen. It reads the record and construction ids from the navigation
 * arguments, obtains RecordDetailsViewModel through RecordDetailsFactory, and then wires each card
 * of the layout to the view model's LiveData. The header bar, record info, descriptions, workers,
 * machines and materials each get their own observer or click listener. All observers use the view
 * lifecycle owner, so updates stop when the view is destroyed. The state field is observed three
 * times: once for the record info card, once for the descriptions card and once by a handler given
 * only the fragment.
 */
package net.valnetra.buildo.ui.scope.records.show_records.record_details;

import android.view.View;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import app.adapter.ReactiveHandler;
import app.dispatch.EventDispatcher;
import app.dispatch2.SecondaryClickListener;
import app.navigation2.MaterialAdapter;
import details.MaterialClickListener;
import details.RecordDetailsBase;
import details.RecordDetailsFactory;
import details.RecordDetailsFragmentArgs;
import details.SectionClickListener;
import details.TimeLogsObserver;
import lanvatro.FragmentActionHandler;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.BarTimePeriodSelectorBinding;
import net.valnetra.buildo.databinding.CardDescriptionsContainerBinding;
import net.valnetra.buildo.databinding.CardMaterialContainerBinding;
import net.valnetra.buildo.databinding.CardRecordInfoBinding;
import net.valnetra.buildo.databinding.CardTimeLogsContainerBinding;
import net.valnetra.buildo.databinding.FragmentRecordDetailsBinding;
import net.valnetra.buildo.utils.DisabledScrollLinearLayoutManager;

public class RecordDetailsFragment extends RecordDetailsBase<FragmentRecordDetailsBinding> {
    public static final int DEFAULT_POSITION = 0;

    @Inject
    public RecordDetailsViewModel.Factory viewModelFactory;

    public long recordId;
    public RecordDetailsViewModel viewModel;
    public MaterialAdapter adapter;

    @Override
    public void onBindingReady() {
        RecordDetailsFragmentArgs args =
                RecordDetailsFragmentArgs.fromBundle(requireArguments());
        // recordId is kept on the fragment, while the view model gets only the construction id
        // here, through the factory.
        recordId = args.getRecordId();

        viewModel = getViewModelWithFactory(
                RecordDetailsViewModel.class,
                new RecordDetailsFactory(this, args.getConstructionId())
        );

        BarTimePeriodSelectorBinding bindingBarTimePeriodSelector = binding.barTimePeriodSelector;
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so content below does
        // not shift if the bar is shown later. The headerData observer receives this binding.
        bindingBarTimePeriodSelector.getRoot().setVisibility(View.INVISIBLE);

        viewModel.headerData
                .observe(getViewLifecycleOwner(), new EventDispatcher(this, bindingBarTimePeriodSelector, 18));

        CardRecordInfoBinding bindingCardRecordInfo = binding.cardRecordInfo;
        viewModel.state
                .observe(getViewLifecycleOwner(), new ReactiveHandler(this, bindingCardRecordInfo, 11));

        CardDescriptionsContainerBinding bindingDescriptions = binding.cardDescriptions;
        bindingDescriptions.textCaption.setOnClickListener(new SecondaryClickListener(this, 8));
        viewModel.state
                .observe(getViewLifecycleOwner(), new EventDispatcher(this, bindingDescriptions, 19));

        CardTimeLogsContainerBinding bindingCardWorkers = binding.cardWorkers;
        // The workers and machines cards share the CardTimeLogsContainerBinding layout, so each
        // card's caption and column labels are set in code.
        bindingCardWorkers.textCaption.setText(R.string.record_details_workers);
        bindingCardWorkers.textLabelEntityType.setText(R.string.record_details_worker);
        bindingCardWorkers.textLabelHours.setText(R.string.record_details_hours);

        bindingCardWorkers.textCaption.setOnClickListener(
                new SectionClickListener(this, 1)
        );

        // Cleared before the observer is attached, so rows come only from workersData and are not
        // added on top of children already in the layout.
        bindingCardWorkers.layoutTimeLogs.removeAllViews();
        viewModel.workersData
                .observe(getViewLifecycleOwner(), new TimeLogsObserver(this, bindingCardWorkers, 1));

        CardTimeLogsContainerBinding bindingCardMachines = binding.cardMachines;
        bindingCardMachines.textCaption.setText(R.string.record_details_machines);
        bindingCardMachines.textLabelEntityType.setText(R.string.record_details_machine);
        bindingCardMachines.textLabelHours.setText(R.string.common_work);
        // The machines card hides both sum views, while the workers card keeps them.
        bindingCardMachines.textHoursSum.setVisibility(View.GONE);
        bindingCardMachines.textLabelHoursSum.setVisibility(View.GONE);

        bindingCardMachines.textCaption.setOnClickListener(
                new SectionClickListener(this, 0)
        );

        // Cleared for the same reason as the workers list, before machineData starts adding rows.
        bindingCardMachines.layoutTimeLogs.removeAllViews();
        viewModel.machineData
                .observe(getViewLifecycleOwner(), new TimeLogsObserver(this, bindingCardMachines, 0));

        CardMaterialContainerBinding bindingCardMaterials = binding.cardMaterials;
        bindingCardMaterials.labelCaption.setOnClickListener(
                new MaterialClickListener(this, 0)
        );

        bindingCardMaterials.recyclerMaterial.setLayoutManager(new DisabledScrollLinearLayoutManager(getContext()));

        // Built with the fragment's injector and kept in a field after being set on the materials
        // list.
        adapter = new MaterialAdapter(injector);
        bindingCardMaterials.recyclerMaterial.setAdapter(adapter);

        // The third observer on state, attached after the adapter field is assigned.
        viewModel.state
                .observe(getViewLifecycleOwner(), new FragmentActionHandler(this, 1));
    }

    @NonNull
    @Override
    public Class<FragmentRecordDetailsBinding> getBindingClass() {
        return FragmentRecordDetailsBinding.class;
    }
}
