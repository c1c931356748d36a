package recordmapping;

import io.reactivex.rxjava3.functions.Function;

import model.JobDetails;

/**
 * TO_RECORD turns a loaded record into its length in hours (its duration, kept in updatedAt as
 * milliseconds): the amount a worker newly checked into that record starts with.
 */
public enum RecordMappers implements Function<JobDetails, Double> {
    TO_RECORD;

    @Override
    public Double apply(JobDetails record) {
        return record.updatedAt / 3600000.0;
    }
}
