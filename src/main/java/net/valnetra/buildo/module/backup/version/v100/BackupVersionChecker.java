/*
 * Recognises backup archives of this format and hands recognised ones to the injected factory for
 * import. canHandle opens the Uri through the ContentResolver as a ZIP stream and walks its
 * entries until it finds "data.json". It accepts the archive only if the string returned by w0
 * there equals "version" and v0 then returns 100, the same pair Exporter.writeData passes first.
 * createImportJob does no checking of its own.
 */
package net.valnetra.buildo.module.backup.version.v100;

import android.content.ContentResolver;
import android.net.Uri;

import b8.a_2;

import app.importer.BackupTask;
import app.importer.ImportFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import p6.e;

import progress.ProgressReporter;

public class BackupVersionChecker implements ImportFormat {

    public final ZipBackupImporter.Factory importer;
    public final ContentResolver resolver;

    public BackupVersionChecker(
            ZipBackupImporter.Factory importer,
            ContentResolver resolver
    ) {
        this.importer = importer;
        this.resolver = resolver;
    }

    @Override
    public BackupTask createImportJob(Uri uri, ProgressReporter progressReporter) {
        return this.importer.create(uri, progressReporter);
    }

    @Override
    public boolean canHandle(Uri uri) {
        // Starts false, so a stream with no data.json entry, or an IOException from any step,
        // leaves the answer false.
        boolean result = false;
        try (
                InputStream in = this.resolver.openInputStream(uri);
                ZipInputStream zipIn = new ZipInputStream(in);
                InputStreamReader inr = new InputStreamReader(zipIn);
                a_2 jsonReader = new a_2(inr)
        ) {
            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {
                if ("data.json".equals(entry.getName())) {
                    jsonReader.g();
                    final String version = jsonReader.w0();
                    result = "version".equals(version) && 1_00L == jsonReader.v0();
                    break;
                }
            }
        } catch (IOException exception) {
            e.a().c(exception);
        }
        return result;
    }
}
