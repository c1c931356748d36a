/*
 * Exports one construction's data to an XLSX file, following the destination, date range and
 * construction id in the config. createWork checks that the exporter is non-null, builds an
 * XlsxExportTask from it with the config values and an empty map, and wraps that task in f_2.
 * createInitialProgress seeds progress with a zeroed ExportResult wrapped in t_2. The two resource
 * methods give the text shown while the export runs and when it is done.
 */
package export.task;

import app.export.xlsx.XlsxExportTask;
import app.export.xlsx.XlsxExporter;

import b9.t_2;

import tasks.ExportTask;

import java.util.Collections;
import java.util.Objects;

import net.valnetra.buildo.R;

import p8.a_2;
import p8.k_2;

import progress.ExportResult;

import x8.f_2;

public class ConstructionXlsxExportTask implements ExportTask {
    public interface Factory {
        ConstructionXlsxExportTask create(ExportTaskConfig config);
    }

    public final XlsxExporter context;
    public final ExportTaskConfig config;

    public ConstructionXlsxExportTask(
            XlsxExporter context,
            ExportTaskConfig config
    ) {
        this.context = context;
        this.config = config;
    }

    @Override
    public String getTaskName() {
        // The name is the same for every instance, since it comes from the class and not from the
        // config.
        return ConstructionXlsxExportTask.class.getSimpleName();
    }

    @Override
    public a_2 createWork() {
        // Fails with NullPointerException before any work object is built if the exporter was not
        // injected.
        Objects.requireNonNull(context);
        XlsxExportTask xlsxExportTask = new XlsxExportTask(
                context,
                config.destinationFile,
                config.dateRange,
                config.constructionId,
                Collections.emptyMap()
        );
        return new f_2(xlsxExportTask);
    }

    @Override
    public k_2<ExportResult> createInitialProgress() {
        // Progress starts from zero values and an empty text.
        ExportResult firstProgressItem = new ExportResult(
                0, "", 0
        );
        return new t_2<>(firstProgressItem);
    }

    @Override
    public int getProgressDescriptionRes() {
        return R.string.progress_description_exporting_construction_xlsx;
    }

    @Override
    public int getDoneDescriptionRes() {
        return R.string.progress_screen_done;
    }
}
