/*
 * Describes an export job that writes machine data to an XLSX file at a chosen Uri for one date
 * range, in the form the ExportTask contract asks for. The exporter, destination and range are
 * fixed when the object is built. Each call to createTask wraps them in a new SheetWriteTask. The
 * tag, description string and flags never change.
 */
package export2;

import android.net.Uri;

import app.export.xlsx3.SheetWriteTask;
import app.export.xlsx3.XlsxExporter;

import b9.t_2;

import tasks.ExportTask;

import dates.DateRange;

import java.util.Objects;

import net.valnetra.buildo.R;

import p8.k_2;

import progress.ExportResult;

import x8.f_2;

public class MachinesXlsxTask implements ExportTask {

    public final XlsxExporter repository;
    public final Uri uri;
    public final DateRange options;

    public MachinesXlsxTask(
            XlsxExporter repository,
            Uri uri,
            DateRange options
                     ) {
        this.repository = repository;
        this.uri = uri;
        this.options = options;
    }

    @Override
    public String getTag() {
        // The tag is the simple class name, so every instance of this class reports the same tag.
        return MachinesXlsxTask.class.getSimpleName();
    }

    @Override
    public p8.a_2 createTask() {
        // Throws a NullPointerException here if no exporter was supplied, before any sheet task is
        // built.
        Objects.requireNonNull(repository);
        SheetWriteTask task = new SheetWriteTask(repository, uri, options);
        return new f_2(task);
    }

    @Override
    public k_2<ExportResult> createInitialState() {
        // Progress starts from an ExportResult made of two zeros and an empty string.
        return new t_2<>(new ExportResult(0, "", 0));
    }

    @Override
    public int getDescriptionResId() {
        return R.string.progress_description_exporting_machines_xlsx;
    }

    @Override
    public int getFlags() {
        // No flags are set for this job.
        return 0;
    }

    public interface Factory {
        MachinesXlsxTask create(Uri uri, DateRange options);
    }
}
