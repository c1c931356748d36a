/*
 * Runs one of three actions on a target chosen by kind: kind 0 calls a() on a b_2, kind 1 empties
 * an upload worker's output directory, and any other kind marks the export view model's progress
 * as finished with result path "success".
 */
package app.places;

import java.io.File;

import app.progress.ExportProgress;

import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import net.valnetra.buildo.ui.scope.settings_global.ExportDataViewModel;

import o4.b_2;

import core.functional.a_2;

public final class CleanupAction implements a_2 {
    public final Object target;
    public final int kind;

    public CleanupAction(final Object runnable, int kind) {
        this.kind = kind;
        this.target = runnable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ((b_2) target).a();
            case 1 -> {
                UploadXlsxReportsWorker worker = (UploadXlsxReportsWorker) target;
                String[] files = worker.outputDirectory.list();
                // File.list returns null when the directory is missing or cannot be read, so the
                // null check skips deletion instead of throwing.
                if (files != null && files.length > 0) {
                    for (String string : files) {
                        // Each delete result is ignored, and a subdirectory that still holds files
                        // is left in place.
                        new File(worker.outputDirectory, string).delete();
                    }
                }
            }
            default -> {
                final ExportDataViewModel viewModel = (ExportDataViewModel) target;
                final ExportProgress progress = viewModel.backupStorage;
                // The path is set before the stage moves to FINISHED, so anything reacting to
                // FINISHED can already read it.
                progress.resultPath = "success";
                progress.stage.f(ExportProgress.Stage.FINISHED);
            }
        }
    }
}
