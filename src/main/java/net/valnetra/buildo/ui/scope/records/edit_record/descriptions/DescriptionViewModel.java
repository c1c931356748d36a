/*
 * Saves a changed description. It reads the record's current descriptions once and combines them
 * with the edited description and any picked files through CallbackAdapter. RecordListMapper turns
 * the result into the record form, and ApiCallMapper writes it. The chain runs on the IO
 * scheduler, and failures are only logged. buildParams packs a record id and a description list
 * into a Summary.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.descriptions;

import android.util.Log;

import app.adapter.RecordMapper;
import app.core.DisposableViewModel;
import app.data.dao.RecordDao;
import app.specialoffers.CallbackAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.List;

import schedulers.Schedulers;

import model.JobDetails;
import model.Summary;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;

import photos.PhotoSource;

import io.reactivex.rxjava3.core.Single;

import recordedit.ApiCallMapper;
import recordedit.RecordListMapper;

public class DescriptionViewModel extends DisposableViewModel {

    public final RecordDao repository;
    public final PhotoSource photoSource;
    public final FirebaseAnalytics analytics;

    public DescriptionViewModel(RecordDao repository, PhotoSource photoSource, FirebaseAnalytics analytics) {
        this.repository = repository;
        this.photoSource = photoSource;
        this.analytics = analytics;
    }

    /**
     * The list is read once, when the chain subscribes, so the edit is applied to the record state
     * at that moment.
     */
    public final void saveDescription(long recordId, Description processedDescription, List<File> filesPicked) {
        observeDescriptions(recordId)
                .map(new CallbackAdapter(this, processedDescription, filesPicked, 3)::apply)
                .map(new RecordListMapper(recordId, 2))
                .flatMapCompletable(new ApiCallMapper(repository, 2))
                .subscribeOn(Schedulers.IO)
                .subscribe(() -> { }, error -> Log.e("DescriptionViewModel", "Saving descriptions failed", error));
    }

    public static Summary buildParams(long recordId1, List<Description> descriptions1) {
        Summary summary = new Summary();
        // The record id goes into the count field, and the list is wrapped in a DescriptionList.
        summary.count = recordId1;
        summary.descriptions = new JobDetails.DescriptionList(descriptions1);
        return summary;
    }

    /**
     * The record's descriptions as they are now: the first emission of the record stream, which
     * itself never completes.
     */
    public final Single<List<Description>> observeDescriptions(long recordId) {
        // If the record stream completes without emitting, firstOrError signals
        // NoSuchElementException, which the saving chain logs.
        return repository.observeRecord(recordId).firstOrError().map(RecordMapper.TO_DESCRIPTIONS);
    }
}
