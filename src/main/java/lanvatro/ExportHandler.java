package lanvatro;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

import app.callbacks3.DialogResultHandler;
import app.importer.ExportRunnable;
import app.places.CleanupAction;
import app.ui.callbacks.ResultDispatcher;

import net.valnetra.buildo.module.backup.version.v100.ExportTask;
import net.valnetra.buildo.module.backup.version.v100.Exporter;
import net.valnetra.buildo.ui.scope.settings_global.ExportDataViewModel;

import progress.ProgressReporter;

import tf.ActivityResultData;

/**
 * The consumer of the backup document's result: with a created document it runs a v100 ExportTask
 * into it in the background, as ImportService runs an import. FragmentActionHandler (the same
 * target and kind) marks the export as running on subscription, DialogResultHandler shows its
 * progress, ExportRunnable kind 1 ends it, CleanupAction kind 2 reports success and
 * ResultDispatcher kind 1 the failure.
 */
public final class ExportHandler implements Consumer<Object> {
    public final FragmentActionHandler handler;

    public ExportHandler(Object target, int kind) {
        this.handler = new FragmentActionHandler(target, kind);
    }

    @Override
    public void accept(Object value) throws Throwable {
        ExportDataViewModel viewModel = (ExportDataViewModel) handler.target;
        ActivityResultData result = (ActivityResultData) value;
        // Without a created document (cancelled) nothing is exported.
        Uri uri = result.intent == null ? null : result.intent.getData();
        if (uri != null) {
            Exporter exporter = viewModel.exporterProvider.get();
            ProgressReporter reporter = exporter.progressReporter;
            viewModel.disposables.add(new x8.f_2(new ExportTask(exporter, uri)).o(l9.a_2.c).k(o8.b_2.a())
                    .j(handler).j(new DialogResultHandler(viewModel, reporter, 3))
                    .f(new ExportRunnable(viewModel, reporter, 1))
                    .m(new CleanupAction(viewModel, 2), new ResultDispatcher(viewModel, 1)));
        }
    }
}
