/*
 * Runs an import as an RxJava Action. It reports progress, picks the first ImportFormat whose
 * canHandle accepts the Uri, clears every table, and then executes that format's job with the same
 * reporter.
 */
package app.importer;

import android.net.Uri;

import java.util.Iterator;
import java.util.Objects;

import net.valnetra.buildo.R;

import progress.ProgressReporter;

public final class ImportRunnable implements io.reactivex.rxjava3.functions.Action {
    public final ImportDependencies importer;
    public final Uri uri;
    public final ProgressReporter progressCallback;

    public ImportRunnable(ImportDependencies importer, Uri uri, ProgressReporter progressCallback) {
        this.importer = importer;
        this.uri = uri;
        this.progressCallback = progressCallback;
    }

    @Override
    public final void run() {
        ImportDependencies dependencies = importer;
        Uri fileUri = uri;
        ProgressReporter reporter = progressCallback;
        Objects.requireNonNull(dependencies);
        reporter.update(R.string.progress_message_checking_format, "");
        Iterator<ImportFormat> iterator = dependencies.formats.get().iterator();
        ImportFormat format;
        // Format is reset to null on each pass, so it is still null when the set runs out, and
        // null after the loop means no format matched. When several formats match, the set's
        // iteration order decides which one is used.
        do {
            format = null;
            if (!iterator.hasNext()) {
                break;
            }
            format = iterator.next();
        } while (!format.canHandle(fileUri));
        if (format == null) {
            throw new RuntimeException("unsupported file format");
        }
        reporter.update(R.string.progress_message_clearing_database, "");
        // Tables are cleared only after a format is found, so an unsupported file throws before
        // any data is removed. The job then writes into an empty database.
        dependencies.database.clearAllTables();
        format.createImportJob(fileUri, reporter).execute();
    }
}
