/*
 * Maps values for a RecordDetailsViewModel, and kind chooses the mapping: kind 0 turns a
 * JobDetails into a RecordDetailsState, and any other kind turns a Long id into the machine-record
 * stream.
 */
package app.navigation2;

import java.util.List;

import core.functional.ThrowingFunction;

import model.JobDetails;

import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;

public final class RecordDetailsMapper implements ThrowingFunction {
    public final RecordDetailsViewModel viewModel;
    // selects which of the merged function bodies runs
    public final int kind;

    public RecordDetailsMapper(RecordDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0 : {
                JobDetails jobDetails = (JobDetails)it;
                // Copies the location's temperature and cloudiness, both timestamps, and the
                // wrapped description and material lists. The list casts are unchecked.
                return new RecordDetailsState(jobDetails.location.temperature, jobDetails.location.cloudiness, jobDetails.scheduledAt, jobDetails.updatedAt, (List)jobDetails.descriptions.value, (List)jobDetails.materials.value);
            }

            default :
                RecordDetailsViewModel viewModel = this.viewModel;
                // The input here must be a Long id, which goes to the machine record DAO's
                // observeMachines.
                return viewModel.daos.machineRecordDao.observeMachines((Long)it);
        }
    }
}
