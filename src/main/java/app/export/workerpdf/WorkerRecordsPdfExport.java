/*
 * Packages one worker's records over a date range as a PDF export task. buildDocument asks the
 * content factory for a report of the stored range and worker, then hands it to the shared
 * document builder. That builder's progress updates are exposed through getStateSource, so a
 * caller watches the same builder that produces the document.
 */
package app.export.workerpdf;

import android.content.res.Resources;

import dates.DateRange;

import progress.ExportResult;

import tasks.ExportTask;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import p8.k_2;

import exporter.ExportTaskFactory;

import report.detail.WorkerDetailReport;

public class WorkerRecordsPdfExport implements ExportTask {
    public final WorkerDetailReport.Factory contentFactory;
    public final ExportTaskFactory documentBuilder;
    public final Resources resources;
    public final DateRange exportOptions;
    public final WorkerEntity worker;

    public WorkerRecordsPdfExport(WorkerDetailReport.Factory contentFactory,
                                  ExportTaskFactory documentBuilder, Resources resources,
                                  DateRange exportOptions, WorkerEntity worker) {
        this.contentFactory = contentFactory;
        this.documentBuilder = documentBuilder;
        this.resources = resources;
        this.exportOptions = exportOptions;
        this.worker = worker;
    }

    @Override
    public String getName() {
        return WorkerRecordsPdfExport.class.getSimpleName();
    }

    @Override
    public p8.a_2 buildDocument() {
        // The report is built anew on each call from the fields fixed at construction, so two
        // calls give two independent reports.
        final WorkerDetailReport content = contentFactory.create(exportOptions, worker);
        // The "detail_worker" name and the localized default file name are passed on unchanged to
        // exportPdf.
        return documentBuilder.exportPdf(content, "detail_worker",
                                 resources.getString(R.string.default_file_name_pdf_worker_records));
    }

    @Override
    public k_2<ExportResult> getStateSource() {
        // Returns the builder's own updates rather than a new source, so they reflect whatever
        // export that builder is running.
        return documentBuilder.progress.updates;
    }

    @Override
    public int getProgressDescription() {
        return R.string.progress_description_exporting_worker_records_pdf;
    }

    @Override
    public int getPriority() {
        return 0;
    }


    /**
     * create takes only the range and worker, the two values that vary per export; the other three
     * constructor arguments are not part of it.
     */
    public interface Factory {

        WorkerRecordsPdfExport create(DateRange exportOptions, WorkerEntity worker);
    }

}
