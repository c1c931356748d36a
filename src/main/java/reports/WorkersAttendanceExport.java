/*
 * Export task that produces a workers attendance PDF for one ExportParams. createExport asks the
 * worker report factory for a builder over the date range and constructions. It then hands that
 * builder to the PDF generator with a fixed key and a localized default file name. Progress
 * results come from the generator's exportState. The task reports an offset of 0 and a fixed
 * description resource, and WorkersFactory creates one instance per ExportParams.
 */
package reports;

import android.content.res.Resources;

import tasks.ExportTask;

import app.report.attendance.WorkerAttendanceReportBuilder;

import net.valnetra.buildo.R;

import p8.ObservableStream;

public class WorkersAttendanceExport implements ExportTask {

    public final exporter.ExportTaskFactory pdfGenerator;
    public final WorkerAttendanceReportBuilder.WorkerReportFactory factory;
    public final Resources resources;
    public final ExportParams params;

    public WorkersAttendanceExport(
            exporter.ExportTaskFactory exportTaskFactory,
            WorkerAttendanceReportBuilder.WorkerReportFactory workerReportFactory,
            Resources resources,
            ExportParams params) {

        this.pdfGenerator = exportTaskFactory;
        this.factory = workerReportFactory;
        this.resources = resources;
        this.params = params;
    }

    @Override
    public String name() {

        // Uses the simple class name, so this name follows any rename of the class.
        return WorkersAttendanceExport.class.getSimpleName();
    }

    @Override
    public p8.ExportJob createExport() {
        final WorkerAttendanceReportBuilder workerAttendanceReportBuilder = this.factory.create(
                this.params.dateRange,
                this.params.constructions
        );

        // The key attendance_workers tells this report apart from the machines report, which goes
        // through the same exportPdf.
        return this.pdfGenerator.exportPdf(
                workerAttendanceReportBuilder,
                "attendance_workers",
                this.resources.getString(R.string.default_file_name_pdf_workers_attendance)
        );
    }

    @Override
    public ObservableStream<progress.ExportResult> getSource() {
        // The stream belongs to the generator, so every task sharing this generator sees the same
        // results.
        return this.pdfGenerator.exportState.results;
    }

    @Override
    public int getProgressOffset() {
        return 0;
    }

    @Override
    public int getProgressDescription() {
        return R.string.progress_description_exporting_workers_attendance_pdf;
    }

    public interface WorkersFactory {

        WorkersAttendanceExport create(ExportParams params);
    }
}
