/*
 * Describes one background export that writes a worker's records for a date range as a PDF to a
 * chosen Uri. The task only holds its inputs. createWork builds a RecordsPdfWork from the
 * repository, worker, range and Uri and wraps it in f_2. getTag and getDescriptionResId identify
 * the task, and createProgress supplies its starting progress value.
 */
package export3;

import android.net.Uri;

import b9.t_2;

import dates.DateRange;

import exporter.ExportRepository;
import exporter.RecordsPdfWork;

import java.util.Objects;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import p8.k_2;

import progress.ExportResult;

import tasks.ExportTask;

import x8.f_2;

public class RecordsPdfExportTask implements ExportTask {

    /**
     * Takes every constructor input except the repository, so an implementation has to supply that
     * one itself.
     */
    public interface Factory {
        RecordsPdfExportTask create(WorkerEntity worker, DateRange dateRange, Uri fileUri);
    }

    public final ExportRepository repository;
    public final WorkerEntity worker;
    public final DateRange dateRange;
    public final Uri fileUri;

    public RecordsPdfExportTask(ExportRepository repository, WorkerEntity worker, DateRange dateRange, Uri fileUri) {
        this.repository = repository;
        this.worker = worker;
        this.dateRange = dateRange;
        this.fileUri = fileUri;
    }
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getDescriptionResId() {
        return R.string.progress_description_exporting_worker_records_pdf;
    }

    @Override
    public k_2<ExportResult> createProgress() {
        return new t_2<>(new ExportResult(50, "", 0));
    }

    @Override
    public String getTag() {
        // The tag is the simple class name, so every instance of this task shares the same tag.
        return RecordsPdfExportTask.class.getSimpleName();
    }

    @Override
    public p8.a_2 createWork() {
        // Fails with NullPointerException when no repository was set, before any work object is
        // built.
        Objects.requireNonNull(repository);
        RecordsPdfWork work = new RecordsPdfWork(repository, worker, dateRange, fileUri );
        return new f_2(work);

    }
}
