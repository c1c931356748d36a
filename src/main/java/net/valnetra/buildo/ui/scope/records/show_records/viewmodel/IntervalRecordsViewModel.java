/*
 * Holds the inputs and state for a list of records over a date interval: a record DAO, time
 * settings, LiveData for the loaded records and the selected date, and an interval pager, date
 * range and construction id. The constructor stores only the two dependencies; the other fields
 * keep their initial values until they are assigned from outside.
 */
package net.valnetra.buildo.ui.scope.records.show_records.viewmodel;

import app.core.ScopedViewModel;
import app.data.dao.RecordDao;
import dates.DateRange;
import app.livedata.StateLiveData;
import app.records.RecordItemData;
import app.records.RecordPager;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import app.settings.SettingsPreferences;

import java.time.LocalDate;

import java.util.List;

public class IntervalRecordsViewModel extends ScopedViewModel {

    public final RecordDao recordsRepository;
    public final SettingsPreferences timeSettings;
    public final StateLiveData<List<RecordItemData>> recordsLiveData = new StateLiveData<>();
    public final StateLiveData<LocalDate> selectedDateLiveData = new StateLiveData<>();

    /**
     * Null until assigned; the constructor does not set it.
     */
    public RecordPager intervalSelection;
    public DateRange dateRange = DateRange.DEFAULT;
    public q8.c_2 firstRecordDisposable = t8.a_2.DISPOSED;
    public long constructionId;

    public IntervalRecordsViewModel(
            RecordDao recordsRepository,
            SettingsPreferences timeSettings
    ) {
        this.recordsRepository = recordsRepository;
        this.timeSettings = timeSettings;
    }

}
