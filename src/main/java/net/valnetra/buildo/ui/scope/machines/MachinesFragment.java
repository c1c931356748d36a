package net.valnetra.buildo.ui.scope.machines;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DispatchingAdapter;
import app.adapter.ReactiveHandler;
import app.callbacks.CallbackAdapter;
import app.daterange.ExportFormat;
import app.ui.listener.FragmentClickListener;

import callback.Callback;

import powermenu.CustomPowerMenu;

import dates.DateRange;

import export4.ExportOption;
import export4.ExportOptionAdapter;

import io.reactivex.rxjava3.core.Single;

import machines.ExportChoiceListener;
import machines.HiltFragment;
import machines.MachineActionHandler;
import machines.MachineAdapter;

import model.DateTimeWrapper;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonSimpleListBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;
import net.valnetra.core.utils.AutoDisposable;

/**
 * Shows the machine list: a row opens the machine's work, its more button the edit and delete
 * options, the add button a new machine. The options menu exports the machines' attendance.
 */
public class MachinesFragment extends HiltFragment<CommonSimpleListBinding> {
    public static final int DEFAULT_VALUE = 0;

    public MachinesViewModel viewModel;
    public EntitlementViewModel entitlementViewModel;

    /**
     * The view's disposables (autoDisposable) under the name the export callbacks use.
     */
    public AutoDisposable viewLifecycle;

    @Override
    public Class<CommonSimpleListBinding> getBindingClass() {
        return CommonSimpleListBinding.class;
    }

    @Override
    public void onBindingReady() {
        setHasOptionsMenu(true);
        entitlementViewModel = getViewModel(EntitlementViewModel.class);
        viewModel = getViewModel(MachinesViewModel.class);
        viewLifecycle = autoDisposable;
        Callback<MachineEntity> openWork =
                machine -> observeAction(new MachinesMachineFragmentDirections.ShowRenlaViaAction(machine, null));
        MachineAdapter adapter = new MachineAdapter(openWork, new MachineActionHandler(this));
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.buttonAdd.setOnClickListener(new FragmentClickListener(this, 1));
        viewModel.machines.f(getViewLifecycleOwner(), new ReactiveHandler(this, adapter, 9));
    }

    /**
     * Offers the export over all days that have records: from the first record's date to the last
     * one's. Without records the user is told there are none.
     */
    public final void exportRecords(ExportFormat format) {
        Single<DateRange> range = Single.zip(viewModel.recordRepository.getSummary(),
                viewModel.recordRepository.getLastSummary(),
                (DateTimeWrapper first, DateTimeWrapper last) ->
                        new DateRange(first.dateTime.toLocalDate(), last.dateTime.toLocalDate()));
        autoDisposable.disposables.c(range
                .subscribeOn(l9.a_2.c)
                .observeOn(o8.b_2.a())
                .subscribe(new CallbackAdapter(this, format, 9), new DispatchingAdapter(this, 24)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_workers_attendance, menu);
    }

    /**
     * The export item offers PDF and XLSX; XLSX without premium leads to the shop.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.item_export_to_pdf) {
            return super.onOptionsItemSelected(item);
        }
        CustomPowerMenu.Builder builder = new CustomPowerMenu.Builder(requireActivity(), new ExportOptionAdapter());
        builder.g.add(new ExportOption("PDF", ExportFormat.PDF, true));
        builder.g.add(new ExportOption("XLSX", ExportFormat.XLSX, entitlementViewModel.isEntitled()));
        builder.c = getViewLifecycleOwner();
        builder.e = new ExportChoiceListener(this);
        builder.b = false;
        builder.d = true;
        builder.a().o(requireActivity().findViewById(R.id.toolbar));
        return true;
    }
}
