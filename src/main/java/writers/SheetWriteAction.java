package writers;

import app.export.xlsx3.XlsxExporter;

import dates.DateRange;

import io.reactivex.rxjava3.functions.Action;

import java.io.OutputStream;

/**
 * Writes the machines workbook for the range to the stream when run. kind 1 is the machines
 * workbook, the only one built this way.
 */
public final class SheetWriteAction implements Action {
    public final XlsxExporter exporter;
    public final OutputStream stream;
    public final DateRange range;
    public final int kind;

    public SheetWriteAction(XlsxExporter exporter, OutputStream stream, DateRange range, int kind) {
        this.exporter = exporter;
        this.stream = stream;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public void run() throws Exception {
        exporter.writeWorkbook(stream, range);
    }
}
