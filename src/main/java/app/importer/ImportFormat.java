/*
 * The contract for one backup file format: canHandle tests a Uri, and createImportJob builds the
 * task that reads it.
 */
package app.importer;

import android.net.Uri;

import progress.ProgressReporter;

public interface ImportFormat {
    boolean canHandle(Uri uri);
    BackupTask createImportJob(Uri uri, ProgressReporter progressCallback);
}
