/*
 * Describes an export job that writes worker data to an XLSX file at a chosen Uri for one date
 * range, in the form the ExportTask contract asks for. The exporter, destination and range are set
 * once in the constructor. createTask wraps them in a new StreamCopyTask on each call. The tag,
 * description string and flags stay constant.
 */
package export2;

import android.net.Uri;

import app.viewimage.StreamCopyTask;
import app.workers.export.ExcelExporter;

import b9.t_2;

import tasks.ExportTask;

import dates.DateRange;

import java.util.Objects;

import net.valnetra.buildo.R;

import p8.k_2;

import progress.ExportResult;

import x8.f_2;

public class WorkersXlsxTask implements ExportTask {

    public final ExcelExporter repository;
    public final Uri uri;
    public final DateRange options;

    public WorkersXlsxTask(
            ExcelExporter repository,
            Uri uri,
            DateRange options
                      ) {
        this.repository = repository;
        this.uri = uri;
        this.options = options;
    }

    @Override
    public String getTag() {
        // The tag is the simple class name, so every instance shares it.
        return WorkersXlsxTask.class.getSimpleName();
    }

    @Override
    public p8.a_2 createTask() {
        // Throws a NullPointerException here if no exporter was supplied, before the copy task is
        // built.
        Objects.requireNonNull(repository);
        // The final argument 1 is passed to StreamCopyTask as given, along with the exporter, Uri
        // and range.
        StreamCopyTask task = new StreamCopyTask(repository, uri, options, 1);
        return new f_2(task);
    }

    @Override
    public k_2<ExportResult> createInitialState() {
        // Progress starts from an ExportResult made of two zeros and an empty string.
        return new t_2<>(new ExportResult(0, "", 0));
    }

    @Override
    public int getDescriptionResId() {
        return R.string.progress_description_exporting_workers_xlsx;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    public interface Factory {
        WorkersXlsxTask create(Uri uri, DateRange options);
    }
}
