/*
 * Keeps the record being edited for the editing screens. loadRecord streams the record from
 * RecordDao on the IO scheduler and delivers each emission on the main thread through
 * ResultDispatcher. updateDescription writes the summary step's fields back through the same DAO.
 * The ids that loadRecord stores are shared state, so loadRecord has to run before
 * updateDescription, or the write uses record id 0.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.common;

import app.callbacks.ResultDispatcher;
import app.core.ScopedViewModel;
import app.data.dao.ConstructionDao;
import app.data.dao.RecordDao;
import app.records.adapter.EditRecordData;
import app.records.adapter.RecordInfoData;
import app.settings.SettingsPreferences;
import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import schedulers.Schedulers;

import rx.subjects.Relay;

import model.JobSummary;

import net.valnetra.openweathermap.OpenWeatherMapService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import internal.DisposableHelper;

import livedata.LiveEvent;

public class EditRecordViewModel extends ScopedViewModel {

    public final RecordDao repository;
    public final ConstructionDao dataSource;

    public final OpenWeatherMapService weatherService = new OpenWeatherMapService();

    public final LiveEvent<EditRecordData> stateRelay = new LiveEvent<>();
    public final Relay<Throwable> errorSubject = new Relay<>();
    public final FirebaseAnalytics analytics;
    public final File photoDirectory;
    public final SettingsPreferences router;

    // Instance state
    public long recordId;
    public long entityId;

    // Disposables
    public Disposable disposable = DisposableHelper.DISPOSED;

    public EditRecordViewModel(RecordDao repository, ConstructionDao dataSource, FirebaseAnalytics analytics, File photoDirectory, SettingsPreferences router) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.photoDirectory = photoDirectory;
        this.router = router;
    }

    /**
     * Each call replaces the previous record subscription instead of adding a second one, so
     * calling it again on every view binding leaves a single active stream.
     */
    public void loadRecord(long recordId, long entityId) {
        this.recordId = recordId;
        this.entityId = entityId;

        // The field starts as the DISPOSED sentinel, so the first call has nothing to cancel.
        if (disposable != DisposableHelper.DISPOSED) disposable.dispose();
        Disposable disposable1 = repository.observeRecord(recordId)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this, 20)::accept, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        disposable = disposable1;
        // The subscription is kept in the field, so the next call can replace it, and also in the
        // inherited disposables container.
        disposables.add(disposable1);
    }

    /**
     * Maps the form fields one to one: date to scheduledAt, durationMs to revision and weather to
     * location, plus the note and the current recordId. The insert runs on the IO scheduler and
     * its result is not observed.
     */
    public void updateDescription(RecordInfoData state) {
        JobSummary param = new JobSummary();
        param.scheduledAt = state.date;
        param.revision = state.durationMs;
        param.location = state.weather;
        param.id = recordId;
        param.note = state.note;
        repository.insertTotal(param)
                .subscribeOn(Schedulers.IO)
                .subscribe();
    }
}
