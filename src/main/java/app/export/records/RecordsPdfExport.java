/*
 * Describes the records PDF export as an ExportTask. The report loader is built once from the
 * given ReportParams at construction, and createJob passes it to ExportTaskFactory with the name
 * records. Progress is read from the results stream held by that factory's progress object.
 */
package app.export.records;

import tasks.ExportTask;

import app.report.RecordsReportLoader;
import app.report.ReportParams;

import exporter.ExportTaskFactory;

import net.valnetra.buildo.R;

import reactive.ExportJob;
import reactive.ObservableStream;

import progress.ExportResult;

public class RecordsPdfExport implements ExportTask {
    public final ExportTaskFactory reportFactory;
    public final RecordsReportLoader request;

    public interface RecordsPdfExportFactory {
        RecordsPdfExport create(ReportParams reportParams);
    }

    public RecordsPdfExport(ExportTaskFactory exportJobs, RecordsReportLoader.Factory recordsReportFactory, ReportParams reportOptions) {
        this.reportFactory = exportJobs;
        this.request = recordsReportFactory.create(reportOptions);
    }

    @Override // exporttask.ExportTask
    public String name() {
        // The fully qualified class name serves as the name, so every instance reports the same
        // one.
        return RecordsPdfExport.class.getName();
    }

    @Override // exporttask.ExportTask
    public ExportJob createJob() {
        return this.reportFactory.createExportJob(this.request, "records", "records");
    }

    @Override // exporttask.ExportTask
    public ObservableStream<ExportResult> observeResult() {
        return this.reportFactory.progress.results;
    }

    @Override // exporttask.ExportTask
    public int descriptionResId() {
        return R.string.progress_description_exporting_records_pdf;
    }

    @Override // exporttask.ExportTask
    public int priority() {
        return 0;
    }
}
