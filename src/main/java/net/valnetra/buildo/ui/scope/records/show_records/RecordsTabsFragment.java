/*
 * Hosts the records screen for one construction: a three-tab pager of week, month and entitlement
 * record lists, plus an options menu for exporting. onBindingReady reads the construction id from
 * the arguments, hands it to the view model and the pager, and registers the export launcher.
 * Later actions, such as creating a record, exporting or picking recipients, run reactive chains
 * through the view model's repository and pass their results to callback classes that receive this
 * fragment. Each tab the pager creates is remembered in fragmentsByClass, so exportReport can read
 * the date range the visible tab is showing.
 */
package net.valnetra.buildo.ui.scope.records.show_records;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import powermenu.CustomPowerMenu;

import d.d_2;

import java.time.LocalDate;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentRecordsTabsBinding;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;

import p8.p;

import w8.h_2;

import app.records.navigation.DateRangeCallback;
import app.records.navigation.ExportDialogCallbacks;
import app.records.navigation.ExportFormatCallback;
import app.records.navigation.HiltFragmentBase;
import app.records.navigation.RecordsLoadCallback;
import tabs.RecordsTabsErrorConsumer;
import app.records.navigation.RecordsTabsFragmentArgs;
import app.records.navigation.ShowPickConstructionEmailsAction;

import ui.records.EntitlementRecordsFragment;
import ui.records.IntervalRecordsFragment;
import ui.records.MonthRecordsFragment;
import ui.records.WeekRecordsFragment;

import app.sync2.IxreLixScheduler;
import app.sync2.MachineSyncAction;

import app.rating.RatingCheckTask;
import app.rating.RatingManager;

import dates.DateRange;
import shared.EventLiveData;

import setters.LiveEventSetter;

import app.adapter.DispatchingAdapter;
import handlers.ErrorHandlers;
import handlers.RecordFunctions;

import app.callbacks2.CallbackDispatcher;

import app.callbacks.ResultDispatcher;

import model.JobDetails;

import results.ResultForwarder;

import lanvatro.FragmentActionHandler;

import livedata.ResultLiveData;

import export4.ExportOption;
import export4.ExportOptionAdapter;

import app.daterange.ExportFormat;

import app.specialoffers.CallbackAdapter;

import transforms.ByteStrings;

import mappers.ListMapper;

public class RecordsTabsFragment extends HiltFragmentBase<FragmentRecordsTabsBinding> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Weak references keyed by tab class, filled by RecordsPagerAdapter.createFragment. A tab
     * recreated by the pager overwrites its class's entry. A tab that was collected or never
     * created yields no fragment, and exportReport then falls back to DateRange.DEFAULT.
     */
    public final Map<Class<? extends IntervalRecordsFragment>, WeakReference<IntervalRecordsFragment>> fragmentsByClass =
            new HashMap<>();

    /**
     * Zero until onBindingReady reads it from the navigation arguments.
     */
    public long constructionId = 0;

    public RecordsTabsFragmentViewModel viewModel;
    public EntitlementViewModel entitlementViewModel;

    public ActivityResultLauncher<Intent> exportLauncher;

    @Override
    public void onBindingReady() {
        // Without this, onCreateOptionsMenu is not called and the export item never appears.
        setHasOptionsMenu(true);

        constructionId =
                RecordsTabsFragmentArgs.fromBundle(requireArguments()).getConstructionId();

        // The view model's constructionId is assigned here rather than passed in, so every chain
        // that reads model.constructionId, such as record copying and export, depends on this step
        // running first.
        viewModel = getViewModel(RecordsTabsFragmentViewModel.class);
        viewModel.constructionId = constructionId;
        entitlementViewModel = getViewModel(EntitlementViewModel.class);

        // Attached only after constructionId is set, because createFragment copies that value into
        // each tab's arguments.
        binding.viewPager.setAdapter(new RecordsPagerAdapter(RecordsTabsFragment.this));

        // Tab titles come from ByteStrings.TAB_CONFIGURATION, and the mediator keeps the tab strip
        // and the pager's selected page in step.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, ByteStrings.TAB_CONFIGURATION).attach();

        exportLauncher = registerForActivityResult(
                new d_2(),
                new ExportDialogCallbacks(this)
        );

        // Goes through trackEvent, which lets this trigger run its rating check only once per view
        // model.
        trackEvent(RatingManager.RatingTrigger.CONSTRUCTION_OPENED);
    }

    @NonNull
    @Override
    public Class<FragmentRecordsTabsBinding> getBindingClass() {
        return FragmentRecordsTabsBinding.class;
    }

    /**
     * Records the edit time and, when the Drive sync is connected, schedules the XLSX sync of this
     * construction. It then creates one new record and sends the result to DateRangeCallback.
     */
    public void loadRecords() {
        RecordsTabsFragmentViewModel model = viewModel;
        long id = constructionId;
        // The heartbeat and sync subscription run before either creation branch, so every call
        // records a heartbeat whichever branch follows.
        IxreLixScheduler tracker = model.sortOrder;
        tracker.recordHeartbeat();
        p trackedSingle = tracker.authState.observeConnected().j();
        MachineSyncAction trackedConsumer = new MachineSyncAction(tracker, id);
        io.reactivex.rxjava3.functions.Consumer onError = u8.a_2.e;
        trackedSingle.b(new h_2<>(trackedConsumer, onError));

        LiveData action;
        // copyFromPrevious chooses the draft source. When true, the draft starts from what
        // getRecordAsync returns for this construction. When false, a fresh draft is built from
        // the default start time.
        if (model.dateRange.copyFromPrevious.get().booleanValue()) {
            action = new ResultLiveData<>();
            // Falls back to an empty draft when there is no previous record
            p lastDraft = model.recordsRepository.getRecordAsync(model.constructionId).o(new JobDetails());
            // The draft goes through two steps bound to the view model, ResultDispatcher and then
            // CallbackDispatcher, and the outcome is posted into action by ResultForwarder.
            ResultDispatcher draftMapper = new ResultDispatcher(model, 29);
            c9.l_2 mappedDraft = new c9.l_2<>(lastDraft, draftMapper);
            CallbackDispatcher recordCreator = new CallbackDispatcher(model, 28);
            p created = new c9.h_2<>(mappedDraft, recordCreator).r(l9.a_2.c).m(o8.b_2.a());
            ResultForwarder forwarder = new ResultForwarder(action, 4);
            h_2 observer = new h_2<>(forwarder, onError);
            created.b(observer);
            // Registered with model.disposables so it is disposed together with the view model's
            // other subscriptions.
            model.disposables.c(observer);
        } else {
            action = new ResultLiveData<>();
            JobDetails draft = new JobDetails();
            // Example: with a default start time of 08:00, the new record is scheduled at 08:00 on
            // the date LocalDate.now() returns.
            draft.scheduledAt = model.dateRange.defaultStartTime.get().atDate(LocalDate.now());
            draft.updatedAt = model.getDurationMillis();
            draft.createdAt = id;
            p created = model.recordsRepository.insertRecordAsync(draft).r(l9.a_2.c).m(o8.b_2.a());
            FragmentActionHandler forwarder = new FragmentActionHandler(action, 4);
            h_2 observer = new h_2<>(forwarder, onError);
            created.b(observer);
            model.disposables.c(observer);
        }
        // Observed with the view lifecycle owner, so DateRangeCallback receives the created record
        // only while the view exists and stops after the view is destroyed.
        action.observe(getViewLifecycleOwner(), new DateRangeCallback(this));
    }

    public final void trackEvent(RatingManager.RatingTrigger event) {
        RecordsTabsFragmentViewModel model = viewModel;
        // Carries the check's outcome, and DispatchingAdapter on the last line acts on whatever
        // value lands here.
        EventLiveData result = new EventLiveData<>();
        // The construction-opened trigger is only checked once per view model
        if (event == RatingManager.RatingTrigger.CONSTRUCTION_OPENED && !model.isFirstLoad) {
            // A repeat CONSTRUCTION_OPENED posts FALSE directly, so the observer still fires but
            // no rating check runs. Example: the first call sets isFirstLoad to false and runs
            // RatingCheckTask, and a second call on the same view model lands here.
            result.l(Boolean.FALSE);
        } else {
            if (event == RatingManager.RatingTrigger.CONSTRUCTION_OPENED) {
                // Cleared before the check starts, so a second call that arrives while the first
                // check is still running is already treated as a repeat.
                model.isFirstLoad = false;
            }
            RatingManager ratingManager = model.eventsSource;
            RatingCheckTask checkTask = new RatingCheckTask(ratingManager, event, 0);
            p check = new c9.j_2<>(checkTask).r(l9.a_2.c).m(o8.b_2.a());
            LiveEventSetter setter = new LiveEventSetter(result, 1);
            // Rating failures go to ErrorHandlers.RATING_CHECK_ERROR instead of the handler the
            // other chains in this file share.
            h_2 observer = new h_2<>(setter, ErrorHandlers.RATING_CHECK_ERROR);
            check.b(observer);
            model.disposables.c(observer);
        }
        // Observed with the fragment itself rather than the view lifecycle owner, so this observer
        // stays registered until the fragment is destroyed.
        result.observe(this, new DispatchingAdapter(this, 29));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_record, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The export item opens a chooser that offers both PDF and XLSX.
        if (item.getItemId() == R.id.item_export_to_pdf) {
            CustomPowerMenu.Builder<ExportOption, ExportOptionAdapter> powerMenuBuilder =
                    new CustomPowerMenu.Builder<>(requireActivity(), new ExportOptionAdapter());
            // PDF always gets true as its last argument, while XLSX gets
            // entitlementViewModel.isEntitled(), so the two entries differ only when the user is
            // not entitled.
            ExportOption pdfExportOption = new ExportOption("PDF", ExportFormat.PDF, true);
            powerMenuBuilder.addItem(pdfExportOption);

            ExportOption xlsxExportOption = new ExportOption(
                    "XLSX",
                    ExportFormat.XLSX,
                    entitlementViewModel.isEntitled()
            );
            powerMenuBuilder.addItem(xlsxExportOption);
            powerMenuBuilder.setLifecycleOwner(getViewLifecycleOwner());
            // The chosen option is delivered to ExportFormatCallback, which holds this fragment.
            powerMenuBuilder.setOnMenuItemClickListener(new ExportFormatCallback(this));
            powerMenuBuilder.b = false;
            powerMenuBuilder.d = true;
            CustomPowerMenu<ExportOption, ExportOptionAdapter> powerMenu = powerMenuBuilder.build();
            // Anchored to the activity's toolbar view. Returning true marks the item as handled,
            // so the superclass is not consulted.
            powerMenu.o(requireActivity().findViewById(net.valnetra.buildo.R.id.toolbar));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void registerRecipientsResult(long itemId) {
        // The recipients result listener is registered before the picker action is issued, so it
        // is already in place when a result comes back under that key. RecordsLoadCallback
        // receives itemId along with this fragment.
        startForResult(
                "recipients",
                net.valnetra.buildo.R.id.recordsTabsFragment,
                new RecordsLoadCallback(this, itemId)
        );

        observeAction(new ShowPickConstructionEmailsAction(constructionId, null));
    }

    public final void exportReport(ExportFormat exportFormat) {
        // DateRangeCallback is registered for date_range_result before the export chain starts.
        startForResult(
                "date_range_result", net.valnetra.buildo.R.id.recordsTabsFragment, new DateRangeCallback(this)
        );

        Class<? extends IntervalRecordsFragment> targetFragmentClass;
        int currentItem = binding.viewPager.getCurrentItem();
        // The tab index follows the pager's order: 0 or below is week, 1 is month, and anything
        // else is entitlement. Example: on the month tab getCurrentItem returns 1, so the entry
        // for MonthRecordsFragment is looked up.
        if (currentItem <= 0) {
            targetFragmentClass = WeekRecordsFragment.class;
        } else if (currentItem == 1) {
            targetFragmentClass = MonthRecordsFragment.class;
        } else {
            targetFragmentClass = EntitlementRecordsFragment.class;
        }

        WeakReference<IntervalRecordsFragment> ref = fragmentsByClass.get(targetFragmentClass);
        IntervalRecordsFragment targetFragment = null;
        if (ref != null) targetFragment = ref.get();

        // Uses the visible tab's date range when its fragment is still reachable. A missing entry
        // or a cleared weak reference gives DateRange.DEFAULT.
        DateRange dateRange = (targetFragment != null)
                ? targetFragment.intervalViewModel.dateRange
                : DateRange.DEFAULT;

        RecordsTabsFragmentViewModel model = viewModel;
        p constructionSingle = model.recordsRepository.findConstruction(model.constructionId);
        c9.l_2 mappedConstruction = new c9.l_2<>(constructionSingle, ListMapper.EXPORT_CONSTRUCTION_MAPPER);
        p recordsSingle = model.recordsRepository.findRecords(model.constructionId);
        // The construction and its records are fetched separately and each is mapped, then both go
        // into p.t with EXPORT_DATA_ZIPPER. The outcome reaches CallbackAdapter with the chosen
        // date range and format, and failures reach RecordsTabsErrorConsumer.
        p exportData = p.t(
                mappedConstruction,
                new c9.l_2<>(recordsSingle, ByteStrings.EXPORT_RECORDS_MAPPER),
                RecordFunctions.EXPORT_DATA_ZIPPER
        ).r(l9.a_2.c).m(o8.b_2.a());
        CallbackAdapter resultHandler = new CallbackAdapter(this, dateRange, exportFormat, 4);
        RecordsTabsErrorConsumer errorConsumer = new RecordsTabsErrorConsumer(this, 0);
        h_2 observer = new h_2<>(resultHandler, errorConsumer);
        exportData.b(observer);
        // Unlike the other chains in this file, this subscription is held by the fragment's
        // autoDisposable rather than by the view model.
        autoDisposable.disposables.c(observer);
    }

    /**
     * An inner class, so createFragment can read constructionId and write into fragmentsByClass of
     * the enclosing fragment.
     */
    public class RecordsPagerAdapter extends FragmentStateAdapter {

        public RecordsPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            // These positions must stay in step with getItemCount and with the index mapping in
            // exportReport.
            switch (position) {
                case 0:
                    fragment = new WeekRecordsFragment();
                    break;

                case 1:
                    fragment = new MonthRecordsFragment();
                    break;

                case 2:
                    fragment = new EntitlementRecordsFragment();
                    break;

                default:
                    // Reached only if getItemCount grows without a matching case here.
                    throw new RuntimeException("wrong fragment position");
            }
            Bundle bundle = new Bundle();
            // Every tab receives the same construction id under the construction_id key.
            bundle.putLong("construction_id", constructionId);
            fragment.setArguments(bundle);

            // The cast holds because exportReport assigns all three tab classes to a Class<?
            // extends IntervalRecordsFragment>. The weak reference lets the pager drop a tab
            // without this map keeping it alive.
            @SuppressWarnings("unchecked")
            Class<? extends IntervalRecordsFragment> fragmentClass = (Class<? extends IntervalRecordsFragment>) fragment.getClass();
            fragmentsByClass.put(fragmentClass, new WeakReference<>((IntervalRecordsFragment) fragment));

            return fragment;
        }

        @Override
        public int getItemCount() {
            // Three tabs, matching cases 0 to 2 in createFragment.
            return 3;
        }
    }
}
