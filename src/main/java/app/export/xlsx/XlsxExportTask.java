/*
 * Writes an XLSX workbook for a date range and a long key to the document behind a Uri, and passes
 * an extra map through to the writer. The output stream comes from the exporter's ContentResolver
 * and is closed by try-with-resources on success or failure. Any IOException from opening or
 * writing reaches the caller of run.
 */
package app.export.xlsx;

import android.net.Uri;

import core.functional.ThrowingRunnable;

import dates.DateRange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public final class XlsxExportTask implements ThrowingRunnable {
    public final DateRange content;
    public final XlsxExporter exporter;
    public final Map extras;
    public final long timestamp;
    public final Uri uri;

    public XlsxExportTask(XlsxExporter xlsxExporter, Uri uri2, DateRange dateTimeRange, long j, Map map) {
        this.exporter = xlsxExporter;
        this.uri = uri2;
        this.content = dateTimeRange;
        this.timestamp = j;
        this.extras = map;
    }

    @Override // core.functional.ThrowingRunnable
    public final void run() throws IOException {
        XlsxExporter xlsxExporter = this.exporter;
        Uri uri2 = this.uri;
        DateRange dateTimeRange = this.content;
        long j = this.timestamp;
        Map map = this.extras;
        try (OutputStream out = xlsxExporter.contentResolver.openOutputStream(uri2)) {
            xlsxExporter.writeWorkbook(out, dateTimeRange, j, map);
        }
    }
}
