/*
 * Export task that produces a machines attendance PDF for one ExportParams. createExport asks the
 * machine report factory for a builder over the date range and constructions. It then hands that
 * builder to the PDF generator with a fixed key and a localized default file name. Progress
 * results come from the generator's exportState. The task reports an offset of 0 and a fixed
 * description resource, and MachinesFactory creates one instance per ExportParams.
 */
package reports;

import android.content.res.Resources;

import tasks.ExportTask;

import app.report.attendance.RenlaViaReportBuilder;

import net.valnetra.buildo.R;

import p8.ObservableStream;

public class MachinesAttendanceExport implements ExportTask {

    public final exporter.ExportTaskFactory pdfGenerator;
    public final RenlaViaReportBuilder.MachineReportFactory factory;
    public final Resources resources;
    public final ExportParams params;

    public MachinesAttendanceExport(
            exporter.ExportTaskFactory exportTaskFactory,
            RenlaViaReportBuilder.MachineReportFactory machineReportFactory,
            Resources resources,
            ExportParams params) {

        this.pdfGenerator = exportTaskFactory;
        this.factory = machineReportFactory;
        this.resources = resources;
        this.params = params;
    }

    @Override
    public String name() {
        // Uses the simple class name, so this name follows any rename of the class.
        return MachinesAttendanceExport.class.getSimpleName();
    }

    @Override
    public p8.ExportJob createExport() {
        final RenlaViaReportBuilder renlaViaReportBuilder = this.factory.create(
                this.params.dateRange,
                this.params.constructions
        );

        // The key attendance_machines tells this report apart from the workers report, which goes
        // through the same exportPdf.
        return this.pdfGenerator.exportPdf(
                renlaViaReportBuilder,
                "attendance_machines",
                this.resources.getString(R.string.default_file_name_pdf_machines_attendance)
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
        return R.string.progress_description_exporting_machines_attendance_pdf;
    }

    public interface MachinesFactory {

        MachinesAttendanceExport create(ExportParams params);
    }
}
