/*
 * Runs one full export of an Exporter into the Uri. It first sets the progress total in both the
 * exported metadata and the reporter, then opens a ZIP chain on the Uri and writes the data.json
 * entry before the photo entries. Any IOException escapes from run.
 */
package net.valnetra.buildo.module.backup.version.v100;

import android.net.Uri;

import b8.b_2;

import core.functional.ThrowingRunnable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.zip.ZipOutputStream;

public final class ExportTask implements ThrowingRunnable {

    public final Exporter that;
    public final Uri uri;

    @Override
    public final void run() throws IOException {
        final Exporter o = this.that;
        final Uri uri = this.uri;
        // one progress step per record and per photo
        int maxProgress = o.repository.recordDao.count();
        File[] photos = o.photosDirectory.listFiles();
        // listFiles gives null when the directory is missing or unreadable, and then only records
        // are counted; with 10 records and 3 photos the total is 13.
        if (photos != null) {
            maxProgress += photos.length;
        }
        o.metadata.progressEstimate = maxProgress;
        o.progressReporter.max = maxProgress;
        try (
                OutputStream out = o.resolver.openOutputStream(uri);
                ZipOutputStream zipOut = new ZipOutputStream(out);
                OutputStreamWriter osw = new OutputStreamWriter(zipOut);
                BufferedWriter bw = new BufferedWriter(osw);
                b_2 jsonWriter = new b_2(bw)
        ) {
            o.writeData(zipOut, jsonWriter);
            o.writePhotos(zipOut);
        }
    }

    public ExportTask(Exporter that, Uri uri) {
        this.that = that;
        this.uri = uri;
    }
}
