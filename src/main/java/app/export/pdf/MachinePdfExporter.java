/*
 * Builds a PDF export job for one machine over a date range. createJob asks the report factory for
 * a detail report covering the stored range and machine. It then passes that report to the export
 * task factory with the fixed key "detail_machine" and a localized default file name.
 * getResultStream reads from the result channel of that same export task factory, so jobs and
 * their results go through one shared factory.
 */
package app.export.pdf;

import android.content.res.Resources;

import tasks.ExportTask;

import report.detail.MachineDetailReport;

import exporter.ExportTaskFactory;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import reactive.ExportJob;
import reactive.ObservableStream;

import progress.ExportResult;

import dates.DateRange;

public class MachinePdfExporter implements ExportTask
{
    // region fields

    public final MachineDetailReport.Factory reportFactory;
    public final ExportTaskFactory exportTaskFactory;
    public final Resources resources;
    public final DateRange dateRange;
    public final MachineEntity machine;

    // endregion

    // region ctor

    public MachinePdfExporter(MachineDetailReport.Factory reportFactory, ExportTaskFactory exportTaskFactory,
                              Resources resources, DateRange dateRange, MachineEntity machine)
    {
        this.reportFactory = reportFactory;
        this.exportTaskFactory = exportTaskFactory;
        this.resources = resources;
        this.dateRange = dateRange;
        this.machine = machine;
    }

    // endregion

    // region ExportTask

    @Override
    public String getName()
    {
        return MachinePdfExporter.class.getSimpleName();
    }

    @Override
    public ExportJob createJob()
    {
        // A new report is built on every createJob call, so each job gets its own report for the
        // range and machine fixed at construction.
        final MachineDetailReport report = this.reportFactory.create(this.dateRange, this.machine);

        return this.exportTaskFactory.create(report, "detail_machine",
            this.resources.getString(R.string.default_file_name_pdf_machine_records));
    }

    @Override
    public ObservableStream<ExportResult> getResultStream()
    {
        // The stream belongs to the shared export task factory rather than to this instance.
        return this.exportTaskFactory.resultChannel.stream;
    }

    @Override
    public int getProgressMessageResId()
    {
        return R.string.progress_description_exporting_machine_records_pdf;
    }

    @Override
    public int getMaxRetries()
    {
        // Zero is the number of retries reported to whoever runs this task.
        return 0;
    }

    // endregion

    // region Factory

    public interface Factory
    {
        /**
         * Only the date range and machine are passed here, so an implementation must supply the
         * other three constructor arguments itself.
         */
        MachinePdfExporter create(DateRange dateRange, MachineEntity machine);
    }

    // endregion
}
