/*
 * Opens uri's output stream, queries the worker's records for the whole days of the range, and
 * streams an XLSX workbook through SheetWriter with styles and theme read from raw resources. Rows
 * go out strictly in sequence: beginRows, then for each row startRow, its writeCell calls and
 * endRow, then finish and close, all inside the stream's try so the stream closes after the
 * workbook does.
 */
package exporter;

import android.net.Uri;

import dates.DateFormatter;
import dates.DateRange;

import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cells.CellRange;
import cells.ColumnLayout;
import cells.RowFormat;

import core.functional.ThrowingRunnable;

import layout.SheetBuilder;

import model.TimedLabel;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalNumberCell;

import styles.StyleSheet;

import workbook.SheetWriter;

import xlsx.XlsxWriter;

/**
 * The worker twin of app.export.xlsx2.XlsxExportTask: writes one sheet named after the worker to
 * uri, a title row, a header row, one row per record in the date range (both ends included,
 * oldest first) with its construction and hours, then a subtotal row.
 */
public final class RecordsPdfWork implements ThrowingRunnable {
    public final ExportRepository repository;
    public final WorkerEntity worker;
    public final DateRange dateRange;
    public final Uri uri;

    public RecordsPdfWork(ExportRepository repository, WorkerEntity worker, DateRange dateRange, Uri uri) {
        this.repository = repository;
        this.worker = worker;
        this.dateRange = dateRange;
        this.uri = uri;
    }

    @Override
    public void run() throws IOException {
        // The try closes the stream whether writing succeeds or throws.
        try (OutputStream stream = repository.contentResolver.openOutputStream(uri)) {
        LocalDateTime from = dateRange.start.atStartOfDay();
        // LocalTime.MAX stretches the end to the last nanosecond of the end day, so a record at
        // 23:30 on that day still counts.
        LocalDateTime to = dateRange.end.atTime(LocalTime.MAX);
        List<TimedLabel> records = repository.database.workerRecordDao.getEntryEventsBetween(worker.getWorkerId(), from, to);
        String styles = repository.readRawResource(R.raw.worker_xlsx_styles);
        String theme = repository.readRawResource(R.raw.worker_xlsx_theme1);
        SheetWriter sheetWriter = new SheetWriter(new XlsxWriter(stream, new StyleSheet(1), styles, theme));
        List<ColumnLayout.ColumnWidth> columns = new ArrayList<>();
        columns.add(new ColumnLayout.ColumnWidth(1, 20.0));
        columns.add(new ColumnLayout.ColumnWidth(2, 32.0));
        columns.add(new ColumnLayout.ColumnWidth(3, 20.0));
        // Columns 1 to 3, holding date, construction and hours, get widths 20, 32 and 20.
        SheetBuilder sheet = sheetWriter.addSheet(worker.getName(), new ColumnLayout(15.0, 0.4, Collections.unmodifiableList(columns)));
        sheet.beginRows();
        RowFormat titleRow = new RowFormat(1, null);
        titleRow.height = 24.0;
        sheet.startRow(titleRow);
        // Same "name: from – to" title format as the machine export.
        String title = String.format(repository.resources.getString(R.string.xlsx_machine_title), worker.getName(),
                DateFormatter.format(dateRange.start), DateFormatter.format(dateRange.end));
        sheet.writeCell(1, ((InlineStringCell) new InlineStringCell(title).withStyle(10)).withColumnSpan(2));
        sheet.writeCell(2, new FormulaElement(11));
        sheet.writeCell(3, new FormulaElement(12));
        sheet.endRow();
        RowFormat headerRow = new RowFormat(2, null);
        headerRow.height = 18.0;
        sheet.startRow(headerRow);
        sheet.writeCell(1, new InlineStringCell(repository.resources.getString(R.string.xlsx_workers_worker_detail_date), 9));
        sheet.writeCell(2, new InlineStringCell(repository.resources.getString(R.string.xlsx_workers_worker_detail_construction), 8));
        sheet.writeCell(3, new InlineStringCell(repository.resources.getString(R.string.xlsx_workers_worker_detail_work), 7));
        sheet.endRow();
        LocalDate excelEpoch = LocalDate.of(1900, 1, 1);
        double total = 0.0;
        // Rows 1 and 2 hold title and header, so records start at row 3; after the loop row is the
        // next free row, which the sum row takes: two records fill rows 3 and 4 and the sum lands
        // on row 5.
        int row = 3;
        for (TimedLabel record : records) {
            // The running total of hours is handed to the sum cell together with its range.
            total += record.amount;
            RowFormat recordRow = new RowFormat(row, null);
            recordRow.height = 17.0;
            sheet.startRow(recordRow);
            // Excel serial date: day 1 is 1900-01-01 and 1900 is counted as a leap year.
            Long serialDate = ChronoUnit.DAYS.between(excelEpoch, record.timestamp.toLocalDate()) + 2L;
            // The serial is the day count plus 2, so a record 100 days after the epoch day is
            // written as 102.
            sheet.writeCell(1, new GenericValueCell<>(serialDate, 6));
            sheet.writeCell(2, new InlineStringCell(record.label, 5));
            sheet.writeCell(3, new GenericValueCell<>(record.amount, 4));
            sheet.endRow();
            row++;
        }
        RowFormat summaryRow = new RowFormat(row, null);
        summaryRow.height = 17.0;
        sheet.startRow(summaryRow);
        sheet.writeCell(1, new InlineStringCell(repository.resources.getString(R.string.xlsx_workers_worker_detail_sum), 3));
        sheet.writeCell(2, new FormulaElement(2));
        // The subtotal's range ends at row - 1, the last record row; with no records row is still
        // 3, so the sum row sits at row 3 and total stays 0.
        sheet.writeCell(3, new SubtotalNumberCell(9, new CellRange(3, row - 1, 3, 3), total).withStyle(1));
        sheet.endRow();
        sheet.finish();
        // Closing the sheet writer inside the try finishes the workbook before the stream
        // underneath is closed.
        sheetWriter.close();
        }
    }
}
