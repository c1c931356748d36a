/*
 * Writes one spreadsheet sheet for a single machine: a title row, a header row, one row per usage
 * record in the chosen date range, and a closing subtotal row. Records are read from the
 * construction DAO when writeSheet runs, so the sheet reflects the data at that moment. Row
 * numbers are tracked by hand from 1, and the subtotal range is derived from the last data row
 * written.
 */
package app.export.xlsx3;

import android.content.res.Resources;

import app.construction2.RenlaVia;

import app.data.dao.ConstructionDao2;

import dates.DateRange;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import sheet.BaseSheet;

import cells.CellRange;
import cells.ColumnLayout;
import cells.RowFormat;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalCell;

public class MachineSheet extends BaseSheet {
    public final ConstructionDao2 recordRepository;
    public final MachineEntity machine;
    public final DateRange exportOptions;

    public MachineSheet(Resources resources, ConstructionDao2 recordRepository, MachineEntity machine,
                 DateRange exportOptions) {
        super(resources);
        this.recordRepository = recordRepository;
        this.machine = machine;
        this.exportOptions = exportOptions;
    }

    @Override
    public String getSheetName() {
        // The sheet tab is named after the machine.
        return machine.getName();
    }

    @Override
    public ColumnLayout buildLayout() {
        final List<ColumnLayout.ColumnWidth> widths = new ArrayList<>();
        // Column 1 holds dates; columns 2 through 3 share the wider width for the construction
        // name and the amount.
        widths.add(new ColumnLayout.ColumnWidth(1, 20.0));
        widths.add(new ColumnLayout.ColumnWidth(2, 3, 30.0));
        return new ColumnLayout(15.0, 0.3, Collections.unmodifiableList(widths));
    }

    @Override
    public void writeSheet() {
        final RowFormat titleRow = new RowFormat(1, null);
        titleRow.customHeight = true;
        titleRow.customFormat = true;
        titleRow.height = 23.0;
        titleRow.dyDescent = 0.35;
        rowWriter.beginRow(titleRow);
        // The name cell spans columns 1 to 3; columns 2 and 3 still receive cells so that style 19
        // is drawn across the merged area.
        rowWriter.setCell(1, new InlineStringCell(machine.getName(), 18).mergeAcross(2));
        rowWriter.setCell(2, new FormulaElement(19));
        rowWriter.setCell(3, new FormulaElement(19));
        rowWriter.endRow();

        final RowFormat headerRow = new RowFormat(2, null);
        headerRow.height = 17.0;
        headerRow.dyDescent = 0.4;
        rowWriter.beginRow(headerRow);
        // The localized header has a placeholder that is filled with the machine's unit of
        // measure, so the amount column states its unit.
        final String sumHeader =
            String.format(resources.getString(R.string.xlsx_machines_machine_sheet_work),
                          machine.getUnitOfMeasure());
        rowWriter.setCell(1, new InlineStringCell(getString(R.string.xlsx_machines_machine_sheet_date), 8));
        rowWriter.setCell(2,
            new InlineStringCell(getString(R.string.xlsx_machines_machine_sheet_construction), 9));
        rowWriter.setCell(3, new InlineStringCell(sumHeader, 10));
        rowWriter.endRow();

        int rowIndex = 3;
        // DateRange.ALL is compared by identity and selects every record. Any other range runs
        // from the start of startDate to LocalTime.MAX on endDate, so records from any time on the
        // last day are included.
        for (RenlaVia usage : exportOptions == DateRange.ALL
                ? recordRepository.getUsage(machine.getMachineId())
                : recordRepository.getUsageBetween(machine.getMachineId(),
                                                   exportOptions.startDate.atStartOfDay(),
                                                   exportOptions.endDate.atTime(LocalTime.MAX))) {
            final RowFormat rowFormat = new RowFormat(rowIndex, null);
            rowFormat.height = 18.0;
            rowFormat.customHeight = true;
            rowFormat.dyDescent = 0.45;
            rowWriter.beginRow(rowFormat);
            // toExcelDate turns the day into a spreadsheet date value, so the cell holds a date
            // rather than text.
            rowWriter.setCell(1, new GenericValueCell<>(toExcelDate(usage.date.toLocalDate()), 12));
            rowWriter.setCell(2, new InlineStringCell(usage.name, 1));
            rowWriter.setCell(3, new GenericValueCell<>(usage.amount, 2));
            rowWriter.endRow();
            rowIndex += 1;
        }

        // Skipped when no record was written, so an empty sheet gets no subtotal over an empty
        // range. Example: five records fill rows 3 to 7 and rowIndex ends at 8, so the subtotal in
        // row 8 covers rows 3 to 7 of column 3.
        if (rowIndex > 3) {
            final RowFormat sumRow = new RowFormat(rowIndex, null);
            sumRow.height = 18.0;
            sumRow.customHeight = true;
            sumRow.dyDescent = 0.45;
            rowWriter.beginRow(sumRow);
            rowWriter.setCell(1, new InlineStringCell(getString(R.string.xlsx_machines_machine_sheet_sum), 17));
            rowWriter.setCell(2, new FormulaElement(15));
            // Function 9 sums the amount column over all data rows.
            rowWriter.setCell(3, new SubtotalCell(9, new CellRange(3, rowIndex - 1, 3, 3)).withStyle(15));
            rowWriter.endRow();
        }

    }


    /**
     * create takes only the machine and the range; resources and the DAO are not part of it.
     */
    public interface Factory {

        MachineSheet create(MachineEntity machine, DateRange exportOptions);
    }

}
