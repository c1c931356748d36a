/*
 * Turns an opened output file into a deferred workbook write for one construction. apply receives
 * the stream, takes the worker's xlsx exporter and the default date range, and returns a wrapper
 * around an action. That action calls writeWorkbook with the stream, the range, the construction
 * id and the data map given at construction.
 */
package app.report.export;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Objects;

import dates.DateRange;
import app.export.xlsx.XlsxExporter;
import net.valnetra.buildo.sync.worker.GenerateConstructionXlsxWorker;

public final class ConstructionXlsxWriter implements io.reactivex.rxjava3.functions.Function {
    public final GenerateConstructionXlsxWorker worker;
    public final long constructionId;
    public final Map data;

    @Override
    public final Object apply(Object output) {
        GenerateConstructionXlsxWorker worker = this.worker;
        long constructionId = this.constructionId;
        Map data = this.data;
        // The input must be a FileOutputStream; any other value throws ClassCastException here.
        OutputStream stream = (FileOutputStream) output;
        XlsxExporter xlsxExporter = worker.xlsxExporter;
        DateRange.FormatBuilder formatBuilder = DateRange.formatBuilder;
        DateRange dateRange = DateRange.defaultRange;
        // The null check runs now, so a missing exporter fails when apply is called rather than
        // later when the action runs.
        Objects.requireNonNull(xlsxExporter);
        // The workbook is written only when the returned completable runs
        io.reactivex.rxjava3.functions.Action action = () -> xlsxExporter.writeWorkbook(stream, dateRange, constructionId, data);
        return new x8.f_2(action);
    }

    public ConstructionXlsxWriter(GenerateConstructionXlsxWorker worker, long constructionId, Map data) {
        this.worker = worker;
        this.constructionId = constructionId;
        this.data = data;
    }
}
