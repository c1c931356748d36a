/*
 * Describes an export task for one machine's records over a date range, written to a given Uri.
 * The four constructor values are stored unchanged and reused by createJob. createJob wraps an
 * XlsxExportTask in f_2. getProgress returns a fresh t_2 holding a new ExportResult on every call.
 */
package app.pdf;

import android.net.Uri;

import b9.t_2;

import tasks.ExportTask;

import dates.DateRange;

import app.export.xlsx2.XlsxExportEnvironment;
import app.export.xlsx2.XlsxExportTask;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import p8.a_2;
import p8.k_2;

import progress.ExportResult;

import x8.f_2;

public class MachineRecordsPdfTask implements ExportTask {
    public final XlsxExportEnvironment generator;
    public final MachineEntity machine;
    public final DateRange dateRange;
    public final Uri outputUri;

    /**
     * Callers supply the machine, range and Uri; the XlsxExportEnvironment comes from whatever
     * implements this factory.
     */
    public interface Factory {
        MachineRecordsPdfTask create(MachineEntity machine, DateRange dateRange, Uri outputUri);
    }

    public MachineRecordsPdfTask(XlsxExportEnvironment generator, MachineEntity machine, DateRange dateRange, Uri outputUri) {
        this.generator = generator;
        this.machine = machine;
        this.dateRange = dateRange;
        this.outputUri = outputUri;
    }

    @Override // cd.ExportTask
    public k_2<ExportResult> getProgress() {
        // A new t_2 and ExportResult are built on each call, so separate calls never return the
        // same object.
        return new t_2<>(new ExportResult(50, "", 0));
    }

    @Override // cd.ExportTask
    public String getTag() {
        // The tag is the class's simple name, "MachineRecordsPdfTask".
        return MachineRecordsPdfTask.class.getSimpleName();
    }

    @Override // cd.ExportTask
    public int getDescriptionRes() {
        return R.string.progress_description_exporting_machine_records_pdf;
    }

    @Override // cd.ExportTask
    public a_2 createJob() {
        // All four stored fields are passed through in constructor order, so the job covers
        // exactly this task's machine, range and output Uri.
        return new f_2(new XlsxExportTask(this.generator, this.machine, this.dateRange, this.outputUri));
    }

    @Override // cd.ExportTask
    public int getSecondaryTextRes() {
        return 0;
    }
}
