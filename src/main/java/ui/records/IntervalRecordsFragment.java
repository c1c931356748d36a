/*
 * Base for records list screens that show one date interval of a construction. onBindingReady
 * wires the adapter and listeners, copies construction_id from the arguments into
 * IntervalRecordsViewModel, and starts a first-record stream. loadInterval swaps in a new
 * RecordPager for a DateRange and routes its pages into recordsLiveData, where the adapter's
 * EventDispatcher is registered. Subclasses drive the interval by overriding onDateSelected,
 * moveNext and movePrevious.
 */
package ui.records;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.Component;

import java.time.LocalDate;

import java.util.List;
import java.util.Objects;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentShowRecordsListBinding;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.IntervalRecordsViewModel;

import app.navigation2.RecordDetailsCallback;

import app.records.RecordItemData;

import app.records.RecordPager;

import app.records.navigation.ActionDispatcher;

import app.records.navigation.RecordsAdapter;

import app.adapter.RecordMapper;

import app.dispatch.EventDispatcher;

import app.ui.listener.FragmentClickListener;

import addresssearch.ScreenClickListener;

import construction.ItemClickListener;

import lanvatro.FragmentActionHandler;

import lanvatro.ListConsumer;

import dates.DateRange;

public abstract class IntervalRecordsFragment extends BaseFragment<FragmentShowRecordsListBinding> {
    public static final int DEFAULT_INDEX = 0;
    public IntervalRecordsViewModel intervalViewModel;
    public EntitlementViewModel entitlementViewModel;

    @Override
    public void onBindingReady() {
        RecordsAdapter recordsAdapter = new RecordsAdapter(getResources());
        recordsAdapter.latestItems = new ListConsumer(this, 2);
        recordsAdapter.pendingItems = new RecordDetailsCallback(this, 1);
        recordsAdapter.listener = new FragmentActionHandler(this, 2);
        ((FragmentShowRecordsListBinding) this.binding).recyclerRecords.setAdapter(recordsAdapter);
        ((FragmentShowRecordsListBinding) this.binding).recyclerRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        this.entitlementViewModel = getViewModel(EntitlementViewModel.class);
        IntervalRecordsViewModel intervalRecordsViewModel = (IntervalRecordsViewModel) getViewModel(IntervalRecordsViewModel.class);
        this.intervalViewModel = intervalRecordsViewModel;
        // requireArguments throws if the fragment was created without arguments, and getLong gives
        // 0 when construction_id is absent, so every query below would then use id 0.
        intervalRecordsViewModel.constructionId = requireArguments().getLong("construction_id");
        // drop the previous subscription before starting a new one
        q8.c_2 previousDisposable = intervalRecordsViewModel.firstRecordDisposable;
        if (previousDisposable != t8.a_2.DISPOSED) {
            previousDisposable.e();
        }
        // Queries the construction with the arguments 0 and 1, maps each result through
        // RecordMapper.FIRST_RECORD, and delivers it to a FragmentActionHandler on the view model.
        // Keeping the disposable in firstRecordDisposable is what lets the next onBindingReady end
        // it.
        q8.c_2 firstRecordDisposable = intervalRecordsViewModel.firstRecordDisposable = intervalRecordsViewModel.recordsRepository
                .observeRecordsPage(intervalRecordsViewModel.constructionId, 0, 1).n(RecordMapper.FIRST_RECORD).t(l9.a_2.c)
                .o(o8.b_2.a()).r(new FragmentActionHandler(intervalRecordsViewModel, 3), u8.a_2.e, u8.a_2.c);
        intervalRecordsViewModel.disposables.c(firstRecordDisposable);
        this.intervalViewModel.selectedDateLiveData.f(getViewLifecycleOwner(), new ActionDispatcher(this, 2));
        ((FragmentShowRecordsListBinding) this.binding).layoutEmptyState.textNoContent.setText(R.string.records_list_empty_state);
        // recordsLiveData is the same object loadInterval passes to its ListConsumer, linking
        // pager output with this EventDispatcher over the adapter; both registrations are passed
        // the view lifecycle owner.
        this.intervalViewModel.recordsLiveData.f(getViewLifecycleOwner(), new EventDispatcher(this, recordsAdapter, 20));
        ((FragmentShowRecordsListBinding) this.binding).buttonAdd.setOnClickListener(new ItemClickListener(this, 2));
        ((FragmentShowRecordsListBinding) this.binding).barTimePeriodSelector.imageLeft.setOnClickListener(new FragmentClickListener(this, 3));
        ((FragmentShowRecordsListBinding) this.binding).barTimePeriodSelector.imageRight.setOnClickListener(new ScreenClickListener(this, 6));
    }

    @Override
    public Class<FragmentShowRecordsListBinding> getBindingClass() {
        return FragmentShowRecordsListBinding.class;
    }

    /**
     * Requires onBindingReady to have run, since it reads intervalViewModel and the constructionId
     * set there; calling it earlier fails on a null view model.
     */
    public void loadInterval(DateRange dateRange) {
        IntervalRecordsViewModel intervalRecordsViewModel = this.intervalViewModel;
        intervalRecordsViewModel.dateRange = dateRange;
        Component component = intervalRecordsViewModel.intervalSelection;
        // The replaced pager's disposables go to e() before the new pager is built; on the first
        // call there is no pager and this step is skipped.
        if (component != null) {
            component.disposables.e();
        }
        RecordPager recordPager = new RecordPager(intervalRecordsViewModel, intervalRecordsViewModel.recordsRepository, intervalRecordsViewModel.constructionId, intervalRecordsViewModel.timeSettings);
        intervalRecordsViewModel.intervalSelection = recordPager;
        // The range is set after construction, copied from the view model, so the view model and
        // the pager hold the same DateRange.
        recordPager.dateRange = intervalRecordsViewModel.dateRange;
        p8.k_2 streamO = recordPager.pagesSubject.o(o8.b_2.a());
        app.livedata.StateLiveData<List<RecordItemData>> mutableLiveData = intervalRecordsViewModel.recordsLiveData;
        Objects.requireNonNull(mutableLiveData);
        q8.c_2 disposable = streamO.r(new ListConsumer(mutableLiveData, 3), u8.a_2.e, u8.a_2.c);
        intervalRecordsViewModel.disposables.c(disposable);
        intervalRecordsViewModel.intervalSelection.loadPage(0);
    }

    public boolean isIntervalLoaded() {
        // False until the first loadInterval; nothing in this class clears intervalSelection, so
        // subclasses use it to tell a first binding from a rebinding with a range already chosen.
        return this.intervalViewModel.intervalSelection != null;
    }

    /**
     * Empty here; MonthRecordsFragment and WeekRecordsFragment override all three hooks.
     */
    public void moveNext() {
    }

    public void movePrevious() {
    }

    public void onDateSelected(LocalDate localDate) {
    }

    public void setTitle(String str) {
        ((FragmentShowRecordsListBinding) this.binding).barTimePeriodSelector.textTimePeriod.setText(str);
    }
}
