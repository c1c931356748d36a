/*
 * Wraps one workbook export as a runnable action. run opens an output stream for the uri through
 * the exporter's content resolver and writes the workbook for the stored range into it. The stream
 * is closed on exit even when writing throws, and an IOException reaches the caller.
 */
package app.export.xlsx3;

import android.net.Uri;

import dates.DateRange;

import java.io.IOException;
import java.io.OutputStream;

public final class SheetWriteTask implements io.reactivex.rxjava3.functions.Action {
    public final XlsxExporter exporter;
    public final Uri uri;
    public final DateRange exportOptions;

    public SheetWriteTask(XlsxExporter exporter, Uri uri, DateRange exportOptions) {
        this.exporter = exporter;
        this.uri = uri;
        this.exportOptions = exportOptions;
    }

    @Override
    public final void run() throws IOException {
        XlsxExporter exporter = this.exporter;
        Uri uri = this.uri;
        DateRange exportOptions = this.exportOptions;
        try (OutputStream out = exporter.contentResolver.openOutputStream(uri)) {
            exporter.writeWorkbook(
                out,
                exportOptions);
        }
    }
}
