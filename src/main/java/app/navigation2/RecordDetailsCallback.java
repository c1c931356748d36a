/*
 * Packs several small callbacks into one class, where the stored object and the int kind decide
 * what each call does. apply turns a JobDetails into a stream that zips two record-id streams from
 * RecordDao, queried on the IO pool for the view model's construction at the job's scheduledAt.
 * accept logs an error, pushes an error message to a support view model, or shows a warning on a
 * workers fragment. onItem opens an options dialog for a tapped record. Each method must be paired
 * with the matching stored type, or the cast throws a ClassCastException.
 */
package app.navigation2;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;

import app.core.AppDirections;
import app.adapter.FunctionDispatcher;
import app.adapter.ItemMapper;
import app.callbacks.ResultDispatcher;
import app.data.dao.RecordDao;
import app.records.RecordItemData;
import callback.Callback;

import dialogs.AlertDialogBuilder;

import logging.Logger;

import reactive.Streams;

import threading.SchedulerPool;

import model.JobDetails;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.support.SupportViewModel;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;
import ui.records.IntervalRecordsFragment;
import ui.records.RecordActionListener;

/**
 * One object serves three roles: apply needs a RecordDetailsViewModel, onItem needs an
 * IntervalRecordsFragment, and accept needs the type matching its kind.
 */
public final class RecordDetailsCallback implements ThrowingFunction, Callback, ThrowingConsumer {
    // captured object; its type depends on which method and kind are used
    public final Object viewModel;
    // selects which branch of accept runs
    public final int kind;

    public RecordDetailsCallback(Object viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        RecordDetailsViewModel viewModel = (RecordDetailsViewModel)this.viewModel;
        JobDetails jobDetails = (JobDetails)it;
        RecordDao recordDao = viewModel.daos.recordDao;
        long l = viewModel.args.constructionId;
        // Both id queries take the same construction id and scheduledAt, and the zip pairs their
        // emissions one to one through a ResultDispatcher that carries the job details.
        // subscribeOn places the subscription on the IO pool.
        return Streams.zip(recordDao.observeIdsFromDesc(l, jobDetails.scheduledAt).map(ItemMapper.INSTANCE), recordDao.observeIdsFrom(l, jobDetails.scheduledAt).map(FunctionDispatcher.INSTANCE), new ResultDispatcher(jobDetails, 27)).subscribeOn(SchedulerPool.IO);
    }

    @Override
    public final void accept(Object it) {
        switch (this.kind) {
            // Kind 2 only reports the throwable to the shared logger and shows nothing to the
            // user.
            case 2 : {
                Throwable throwable = (Throwable) it;
                Logger.getInstance().recordException(throwable);
                break;
            }
            case 3 : {
                SupportViewModel supportViewModel = (SupportViewModel) this.viewModel;
                Throwable throwable = (Throwable) it;
                // String concatenation turns a throwable with no message into "Error: null".
                supportViewModel.fileExportResult.onNext("Error: " + throwable.getMessage());
                break;
            }
            // Every kind other than 2 or 3 lands here, so the stored object must be a
            // WorkersFragment. The incoming value is ignored.
            default : {
                BaseFragment fragment = (WorkersFragment)this.viewModel;
                fragment.observeAction(AppDirections.showWarningMessage("there are no records"));
            }
        }
    }

    @Override
    public final void onItem(Object it) {
        IntervalRecordsFragment workerLogsFragment = (IntervalRecordsFragment) this.viewModel;
        RecordItemData item = (RecordItemData) it;
        long recordId = item.recordId;
        AlertDialogBuilder builder = new AlertDialogBuilder(workerLogsFragment.requireContext());
        // The listener receives the fragment and the tapped record's id, so whichever option is
        // chosen acts on that record.
        builder.setItems(R.array.options_record, new RecordActionListener(workerLogsFragment, recordId));
        builder.show();
    }
}
