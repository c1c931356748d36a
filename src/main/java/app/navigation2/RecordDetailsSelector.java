/*
 * Picks a follow-up stream for a RecordDetailsViewModel by kind. Kind 0 receives a Set and wraps
 * the view model's recordIdData, passed through RecordDetailsMapper kind 1, in a MappedFlow
 * together with a ContextDispatcher that holds that set. Any other kind receives a Long id and
 * returns the worker cost stream for that entry.
 */
package app.navigation2;

import java.util.Set;

import core.functional.ThrowingFunction;

import app.adapter.ContextDispatcher;

import reactive.operators.MappedFlow;

import threading.SchedulerPool;

import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;

public final class RecordDetailsSelector implements ThrowingFunction {
    public final RecordDetailsViewModel viewModel;
    // selects which of the merged function bodies runs
    public final int kind;

    public RecordDetailsSelector(RecordDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0 : {
                RecordDetailsViewModel viewModel = this.viewModel;
                // RecordDetailsMapper kind 1 maps each record id to observeMachines, and
                // subscribeOn runs that on the IO pool. The incoming set travels with the
                // ContextDispatcher of kind 7.
                return new MappedFlow(viewModel.recordIdData.u(new RecordDetailsMapper(viewModel, 1)).subscribeOn(SchedulerPool.IO), new ContextDispatcher(viewModel, (Set)it, 7));
            }
            default : {
                RecordDetailsViewModel viewModel = this.viewModel;
                // The input must be a Long entry id; any other type fails the cast.
                return viewModel.daos.workerRecordDao.observeCostsByEntry((Long)it);
            }
        }
    }
}
