/*
 * Lists workers and exports their attendance. onBindingReady wires the recycler to a
 * WorkerAdapter, the add button, and a dispatcher on the view model's workersLiveData. The options
 * menu opens an export popup. exportWorkers builds construction data either from the view model's
 * cached constructions or from two repository summaries, then passes the result, together with the
 * chosen format, to a ReactiveHandler. exportWorkers reads viewModel, so it only works after
 * onBindingReady has run.
 */
package net.valnetra.buildo.ui.scope.workers;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.callbacks.MultiActionHandler;
import app.dispatch2.ActionClickListener;
import combine.ByteStrings;
import app.adapter.CallbackDispatcher;
import app.adapter.ContextDispatcher;
import app.adapter.FunctionDispatcher;
import app.adapter.ReactiveHandler;
import app.daterange.ExportFormat;
import mappers.MapperFunctions;
import app.navigation2.RecordDetailsCallback;
import app.workers.ui.BaseHiltFragment;
import app.workers.ui.ExportOptionListener;
import app.workers.ui.WorkerAdapter;
import app.workers.ui.WorkersFragmentCallbacks;

import b9.m_2;
import b9.x_2;

import c9.l_2;

import powermenu.CustomPowerMenu;

import export4.ExportOption;
import export4.ExportOptionAdapter;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CommonSimpleListBinding;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;

import p8.k_2;
import p8.p;

import lanvatro.FragmentActionHandler;

import w8.h_2;

public class WorkersFragment extends BaseHiltFragment {
    public WorkersViewModel viewModel;
    public EntitlementViewModel entitlementViewModel;

    @Override
    public void onBindingReady() {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        // Fetched up front because onOptionsItemSelected reads isEntitled from it whenever the
        // export menu opens.
        entitlementViewModel = (EntitlementViewModel) getViewModel(EntitlementViewModel.class);
        final WorkerAdapter adapter =
                new WorkerAdapter(new FragmentActionHandler(this, 10),
                        new WorkersFragmentCallbacks(this));
        ((CommonSimpleListBinding) binding).recycler.setAdapter(adapter);
        ((CommonSimpleListBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        ((CommonSimpleListBinding) binding).buttonAdd.setOnClickListener(new ActionClickListener(this, 9));
        // Assigned before workersLiveData is used on the next lines; exportWorkers also reads this
        // field.
        viewModel = (WorkersViewModel) getViewModel(WorkersViewModel.class);
        ((CommonSimpleListBinding) binding).layoutEmptyState.textNoContent.setText(R.string.workers_empty_state);
        // The dispatcher gets both this fragment and the adapter, so incoming worker lists can
        // reach the list. It is bound to the view's lifecycle owner rather than the fragment's.
        viewModel.workersLiveData.f(getViewLifecycleOwner(), new ContextDispatcher(this, adapter, 10));
    }

    @Override
    public Class<CommonSimpleListBinding> getBindingClass() {
        return CommonSimpleListBinding.class;
    }

    public static final int DEFAULT_ID4 = 0;

    public final void exportWorkers(ExportFormat format) {
        final p observables;
        // Reuse the loaded constructions if there are any, otherwise load both sources and zip them
        if (viewModel.constructions != null && !viewModel.constructions.isEmpty()) {
            // The cached list is passed in turn through FragmentActionHandler,
            // FunctionDispatcher.FACTORY_13 and MultiActionHandler, each bound to the view model.
            final k_2 consStream = k_2
                    .m(viewModel.constructions)
                    .l(new FragmentActionHandler(viewModel, 11));
            final m_2 mapped = new m_2<>(consStream, FunctionDispatcher.FACTORY_13);
            final x_2 withHandler = new x_2<>(mapped, new MultiActionHandler(viewModel, 7));

            observables = new z8.e<>(withHandler, null)
                    .r(l9.a_2.c)
                    .m(o8.b_2.a());
        } else {
            // Both summaries go through the same CONSTRUCTIONS_MAPPER, so ZIP_FUNCTION combines
            // two values of the same shape.
            final l_2 userNameSingle = new l_2<>(viewModel.userRepository.getSummary(), MapperFunctions.CONSTRUCTIONS_MAPPER);
            final l_2 consSingle = new l_2<>(viewModel.userRepository.getLastSummary(), MapperFunctions.CONSTRUCTIONS_MAPPER);
            observables = p.t(userNameSingle, consSingle, ByteStrings.ZIP_FUNCTION);
        }

        // Whichever branch ran, the same pair of handlers consumes the result. Only the
        // ReactiveHandler carries format, which is how PDF and XLSX exports diverge.
        final h_2 disposable = new h_2<>(new ReactiveHandler(this, format,
                14), new RecordDetailsCallback(this, 4));
        observables.b(disposable);
        // The handle goes to the fragment's autoDisposable rather than the view model's
        // disposables, so its lifetime follows the fragment.
        autoDisposable.disposables.c(disposable);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // This inflates the menu that holds item_export_to_pdf, the id checked in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_workers_attendance, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean handled;

        // Only the export item is handled here; any other item falls through to the superclass
        // result.
        if (item.getItemId() == R.id.item_export_to_pdf) {
            final CustomPowerMenu.Builder builder = new CustomPowerMenu.Builder<>(requireActivity(), new ExportOptionAdapter());

            ExportOption exportOption1 = new ExportOption("PDF", ExportFormat.PDF, true);
            builder.g.add(exportOption1);

            // XLSX is listed whatever the entitlement; isEntitled only sets its third constructor
            // flag, while PDF always passes true.
            ExportOption exportOption2 = new ExportOption("XLSX", ExportFormat.XLSX, entitlementViewModel.isEntitled());
            builder.g.add(exportOption2);

            builder.c = getViewLifecycleOwner();
            // The chosen option is delivered to ExportOptionListener, which holds this fragment
            // and so can reach exportWorkers.
            builder.e = new ExportOptionListener(this);
            builder.b = false;
            builder.d = true;
            // The popup is anchored at the activity's toolbar view; findViewById returns null if
            // the layout has no R.id.toolbar.
            builder.a().o(requireActivity().findViewById(R.id.toolbar));

            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
