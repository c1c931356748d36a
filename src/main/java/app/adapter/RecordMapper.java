package app.adapter;

import java.time.LocalDateTime;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import model.JobDetails;
import model.WorkerList;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

/**
 * Mappings from stored records to what the record screens show.
 * INSTANCE: a record to its materials (the materials step), or a construction's worker list to
 * its workers (the e-mail picker).
 * TO_DESCRIPTIONS: a record to its descriptions (the descriptions step).
 * FIRST_RECORD: a page of records to the time of its first record, or now when the page is
 * empty, so a records tab opens at its construction's latest record (a newest-first page).
 */
public final class RecordMapper<T, R> implements Function<T, R> {
    public static final RecordMapper<JobDetails, List<Material>> INSTANCE = new RecordMapper<>(0);
    public static final RecordMapper<JobDetails, List<Description>> TO_DESCRIPTIONS = new RecordMapper<>(1);
    public static final RecordMapper<List<JobDetails>, LocalDateTime> FIRST_RECORD = new RecordMapper<>(2);

    public final int kind;

    private RecordMapper(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T value) {
        switch (kind) {
            case 0:
                if (value instanceof WorkerList) return (R) ((WorkerList) value).workers;
                return (R) ((JobDetails) value).materials.items;
            case 1:
                return (R) ((JobDetails) value).descriptions.items;
            default: {
                List<JobDetails> records = (List<JobDetails>) value;
                return (R) (records.isEmpty() ? LocalDateTime.now() : records.get(0).scheduledAt);
            }
        }
    }
}
