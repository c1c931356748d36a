/*
 * Writes one machine's usage records within a date range to an xlsx workbook at a content URI. run
 * opens the output stream and loads the records from the start of the first day to the last
 * instant of the end day. It then reads style and theme XML from raw resources and builds one
 * sheet named after the machine. The sheet has a title row, a header row, one row per record from
 * row 3, and a sum row. The sheet writer is closed inside the try block, so it finishes before the
 * stream itself is closed.
 */
package app.export.xlsx2;

import android.net.Uri;

import app.construction2.RenlaVia;

import dates.DateRange;
import dates.DateFormatter;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import core.functional.ThrowingRunnable;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import xlsx.XlsxWriter;

import workbook.SheetWriter;

import cells.CellRange;
import cells.ColumnLayout;
import cells.RowFormat;
import layout.SheetBuilder;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalNumberCell;

import styles.StyleSheet;

public final class XlsxExportTask implements ThrowingRunnable {
   public final XlsxExportEnvironment environment;
   public final MachineEntity machine;
   public final DateRange dateRange;
   public final Uri uri;

   public XlsxExportTask(XlsxExportEnvironment environment, MachineEntity machine, DateRange dateRange, Uri uri) {
      this.environment = environment;
      this.machine = machine;
      this.dateRange = dateRange;
      this.uri = uri;
   }

   @Override
   public final void run() throws IOException {
      XlsxExportEnvironment environment = this.environment;
      MachineEntity machine = this.machine;
      DateRange dateRange = this.dateRange;
      Uri uri = this.uri;
      // try-with-resources closes the stream when run exits, including when any later step throws.
      try (OutputStream stream = environment.contentResolver.openOutputStream(uri)) {
      long machineId = machine.getMachineId();
      LocalDateTime from = dateRange.start.atStartOfDay();
      // LocalTime.MAX is the last nanosecond of the day, so records on the end date are included
      // in the query.
      LocalDateTime to = dateRange.end.atTime(LocalTime.MAX);
      List<RenlaVia> records = environment.database.machineRecordDao.getUsageBetween(machineId, from, to);
      StyleSheet styleSheet = new StyleSheet(1);
      String styles = environment.readRawResource(R.raw.worker_xlsx_styles);
      String theme = environment.readRawResource(R.raw.worker_xlsx_theme1);
      XlsxWriter xlsxWriter = new XlsxWriter(stream, styleSheet, styles, theme);
      SheetWriter sheetWriter = new SheetWriter(xlsxWriter);
      // Widths are set for columns 1 to 3 in order: date, construction and work.
      ArrayList columns = new ArrayList();
      columns.add(new ColumnLayout.ColumnWidth(1, 20.0));
      columns.add(new ColumnLayout.ColumnWidth(2, 32.0));
      columns.add(new ColumnLayout.ColumnWidth(3, 20.0));
      List columnList = Collections.unmodifiableList(columns);
      ColumnLayout layout = new ColumnLayout(15.0, 0.4, columnList);
      SheetBuilder sheet = sheetWriter.addSheet(machine.getName(), layout);
      sheet.beginRows();
      RowFormat titleRow = new RowFormat(1, null);
      titleRow.height = 24.0;
      sheet.startRow(titleRow);
      String fromText = DateFormatter.format(dateRange.start);
      String toText = DateFormatter.format(dateRange.end);
      String title = String.format(environment.resources.getString(R.string.xlsx_machine_title), machine.getName(), fromText, toText);
      // The title goes into column 1 with a column span of 2.
      sheet.writeCell(1, ((InlineStringCell)new InlineStringCell(title).withStyle(10)).withColumnSpan(2));
      sheet.writeCell(2, new FormulaElement(11));
      sheet.writeCell(3, new FormulaElement(12));
      sheet.endRow();
      String unitOfMeasure = machine.getUnitOfMeasure();
      RowFormat headerRow = new RowFormat(2, null);
      headerRow.height = 18.0;
      sheet.startRow(headerRow);
      // The work header is formatted with the machine's unit of measure.
      String workHeader = String.format(environment.resources.getString(R.string.xlsx_machine_work), unitOfMeasure);
      String dateHeader = environment.resources.getString(R.string.xlsx_machine_date);
      sheet.writeCell(1, new InlineStringCell(dateHeader, 9));
      String constructionHeader = environment.resources.getString(R.string.xlsx_machine_construction);
      sheet.writeCell(2, new InlineStringCell(constructionHeader, 8));
      sheet.writeCell(3, new InlineStringCell(workHeader, 7));
      sheet.endRow();
      LocalDate excelEpoch = LocalDate.of(1900, 1, 1);
      // The total is summed in Java while the rows are written, and it is passed to the sum cell
      // at the end.
      double total = 0.0;
      // Rows 1 and 2 hold the title and the header, so data starts at row 3. After the loop, row
      // points one past the last data row and is used for the sum row.
      int row = 3;
      for (RenlaVia record : records) {
         total += record.amount;
         RowFormat recordRow = new RowFormat(row, null);
         recordRow.height = 17.0;
         sheet.startRow(recordRow);
         // Excel serial date: day 1 is 1900-01-01 and 1900 is counted as a leap year
         Long serialDate = ChronoUnit.DAYS.between(excelEpoch, record.date.toLocalDate()) + 2L;
         sheet.writeCell(1, new GenericValueCell<>(serialDate, 6));
         String constructionName = record.name;
         sheet.writeCell(2, new InlineStringCell(constructionName, 5));
         Double amount = record.amount;
         sheet.writeCell(3, new GenericValueCell<>(amount, 4));
         sheet.endRow();
         row++;
      }
      RowFormat summaryRow = new RowFormat(row, null);
      summaryRow.height = 17.0;
      sheet.startRow(summaryRow);
      // row - 1 is the last data row. With two records, row is 5, so the range ends at 4. With no
      // records, row stays 3, row - 1 is header row 2, and total stays 0.0.
      CellRange amountRange = new CellRange(3, row - 1, 3, 3);
      String sumLabel = environment.resources.getString(R.string.xlsx_machines_summary_sheet_sum);
      sheet.writeCell(1, new InlineStringCell(sumLabel, 3));
      sheet.writeCell(2, new FormulaElement(2));
      sheet.writeCell(3, new SubtotalNumberCell(9, amountRange, total).withStyle(1));
      sheet.endRow();
      // The sheet is finished before the writer is closed, and both happen before the stream
      // closes.
      sheet.finish();
      sheetWriter.close();
      }
   }
}
