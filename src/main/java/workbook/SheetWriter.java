package workbook;

import cells.ColumnLayout;

import java.io.IOException;

import layout.SheetBuilder;

import xlsx.XlsxWriter;

/** Adds the workbook's sheets one after another; finish() (or close()) completes the file. */
public class SheetWriter {
    public final XlsxWriter xlsxWriter;

    public SheetWriter(XlsxWriter xlsxWriter) {
        this.xlsxWriter = xlsxWriter;
    }

    /** Starts a sheet with the given name and column widths; its rows go to the returned writer. */
    public SheetBuilder addSheet(String name, ColumnLayout layout) {
        xlsxWriter.beginSheet(name);
        return new SheetBuilder(xlsxWriter, layout);
    }

    public void finish() throws IOException {
        xlsxWriter.finish();
    }

    public void close() throws IOException {
        finish();
    }
}
