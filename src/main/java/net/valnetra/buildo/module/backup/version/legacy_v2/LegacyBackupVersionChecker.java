/*
 * Decides whether a picked file is a legacy v2 backup and, for an accepted one, hands its Uri to
 * the importer factory. canHandle opens the Uri through the resolver and walks the zip to
 * data.json; createImportJob only forwards the Uri.
 */
package net.valnetra.buildo.module.backup.version.legacy_v2;

import android.content.ContentResolver;
import android.net.Uri;

import b8.a_2;

import app.importer.BackupTask;
import app.importer.ImportFormat;

import backup.importer.BackupImporter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import p6.e;

import progress.ProgressReporter;

/**
 * Accepts a zip as a legacy v2 backup when its data.json starts with "version" set to 2, as
 * BackupVersionChecker does for 100; BackupImporter then reads it.
 */
public class LegacyBackupVersionChecker implements ImportFormat {

    public final BackupImporter.BackupImporterFactory importer;
    public final ContentResolver resolver;

    public LegacyBackupVersionChecker(BackupImporter.BackupImporterFactory importer, ContentResolver resolver) {
        this.importer = importer;
        this.resolver = resolver;
    }

    @Override
    public BackupTask createImportJob(Uri uri, ProgressReporter progressReporter) {
        return this.importer.create(uri);
    }

    @Override
    public boolean canHandle(Uri uri) {
        boolean result = false;
        try (
                InputStream in = this.resolver.openInputStream(uri);
                ZipInputStream zipIn = new ZipInputStream(in);
                InputStreamReader inr = new InputStreamReader(zipIn);
                a_2 jsonReader = new a_2(inr)
        ) {
            ZipEntry entry;
            // Only the first data.json entry is checked; a zip without one gives false.
            while ((entry = zipIn.getNextEntry()) != null) {
                if ("data.json".equals(entry.getName())) {
                    jsonReader.g();
                    // True only when w0 returns "version" and v0 returns 2; && skips v0 once the
                    // name differs.
                    result = "version".equals(jsonReader.w0()) && 2L == jsonReader.v0();
                    break;
                }
            }
        } catch (IOException exception) {
            // Only IOException is caught, so an unreadable file is rejected rather than failing
            // the caller.
            e.a().c(exception);
        }
        return result;
    }
}
