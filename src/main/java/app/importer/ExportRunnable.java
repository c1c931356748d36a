/*
 * An RxJava Action that ends an import or an export, depending on kind. It dismisses the
 * reporter's notification and then hands false to the owner. For kind 0 the owner is
 * ImportDependencies.importing, and for any other kind it is ExportDataViewModel.isExporting.
 */
package app.importer;

import java.util.Objects;

import net.valnetra.buildo.ui.scope.settings_global.ExportDataViewModel;

import progress.ProgressReporter;

public final class ExportRunnable implements io.reactivex.rxjava3.functions.Action {

    public final int kind;
    public final Object target;
    public final ProgressReporter progressCallback;

    public ExportRunnable(Object target, ProgressReporter progressCallback, int kind) {
        this.kind = kind;
        this.target = target;
        this.progressCallback = progressCallback;
    }

    @Override
    public final void run() {
        // Kind 0 expects target to be an ImportDependencies, and every other value expects an
        // ExportDataViewModel. A mismatched pair fails with a ClassCastException.
        switch (kind) {
            case 0:
                ImportDependencies dependencies = (ImportDependencies) target;
                ProgressReporter reporter = progressCallback;
                // A null target throws here, before the notification is touched.
                Objects.requireNonNull(dependencies);
                reporter.notification.dismiss();
                dependencies.importing.f(false);
                return;
            default:
                ExportDataViewModel viewModel = (ExportDataViewModel) target;
                ProgressReporter progressReporter = progressCallback;
                Objects.requireNonNull(viewModel);
                progressReporter.notification.dismiss();
                viewModel.isExporting.l(false);
        }
    }
}
