/*
 * Builds the summary sheet, with one column per machine and one row per day. The order of the
 * machine list fixes the column order: column 1 holds dates, and machine i sits in column i + 2.
 * Usage entries are read once and summed per day and machine into a map. The map is then written
 * row by row from row 4, followed by a subtotal row for each machine column when at least one day
 * was written.
 */
package app.export.xlsx3;

import android.content.res.Resources;

import app.data.dao.ConstructionDao2;

import dates.DateRange;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

import usage.MachineUsage;

public class MachinesSummarySheet extends BaseSheet {
    public final ConstructionDao2 recordRepository;
    public final List<MachineEntity> machines;
    public final DateRange exportOptions;

    public MachinesSummarySheet(Resources resources, ConstructionDao2 recordRepository,
                         List<MachineEntity> machines, DateRange exportOptions) {
        super(resources);
        this.recordRepository = recordRepository;
        this.machines = machines;
        this.exportOptions = exportOptions;
    }

    @Override
    public String getSheetName() {
        return getString(R.string.xlsx_machines_summary_sheet_name);
    }

    @Override
    public ColumnLayout buildLayout() {
        final List<ColumnLayout.ColumnWidth> widths = new ArrayList<>();
        widths.add(new ColumnLayout.ColumnWidth(1, 20.0));
        // Widths cover columns 2 to machines.size() + 2, each at 40.
        widths.add(new ColumnLayout.ColumnWidth(2, machines.size() + 2, 40.0));
        return new ColumnLayout(15.0, 0.3, Collections.unmodifiableList(widths));
    }

    @Override
    public void writeSheet() {
        final RowFormat titleRow = new RowFormat(1, null);
        titleRow.height = 23.0;
        titleRow.customFormat = true;
        titleRow.customHeight = true;
        titleRow.dyDescent = 0.35;
        rowWriter.beginRow(titleRow);
        // The title starts in column 1 and spans machines.size() further columns, which is every
        // machine column.
        rowWriter.setCell(1, new InlineStringCell(getString(R.string.xlsx_machines_summary_sheet_title), 18).mergeAcross(machines.size()));
        for (int machineIndex = 0; machineIndex < machines.size(); machineIndex++) {
            final MachineEntity machine = machines.get(machineIndex);
            // The last machine column takes a different style from the ones before it; the unit
            // and header rows repeat this pattern.
            final int style = machineIndex < machines.size() - 1 ? 19 : 20;
            rowWriter.setCell(machineIndex + 2, new FormulaElement(style));
        }
        rowWriter.endRow();

        final RowFormat unitRow = new RowFormat(2, null);
        unitRow.height = 18.0;
        unitRow.customHeight = true;
        unitRow.dyDescent = 0.45;
        rowWriter.beginRow(unitRow);
        // Column 1 of the unit row gets a styled cell with no text, above the date header.
        rowWriter.setCell(1, new FormulaElement(5));
        for (int machineIndex = 0; machineIndex < machines.size(); machineIndex++) {
            final MachineEntity machine = machines.get(machineIndex);
            // The localized template receives each machine's unit of measure, which gives each
            // column its own unit label.
            final String name =
                String.format(resources.getString(R.string.xlsx_machines_summary_sheet_unit),
                              machine.getUnitOfMeasure());
            final int style = machineIndex < machines.size() - 1 ? 6 : 7;
            rowWriter.setCell(machineIndex + 2, new InlineStringCell(name, style));
        }
        rowWriter.endRow();

        final RowFormat headerRow = new RowFormat(3, null);
        headerRow.height = 17.0;
        headerRow.dyDescent = 0.4;
        rowWriter.beginRow(headerRow);
        rowWriter.setCell(1, new InlineStringCell(getString(R.string.xlsx_machines_summary_sheet_date), 8));
        for (int machineIndex = 0; machineIndex < machines.size(); machineIndex++) {
            final MachineEntity machine = machines.get(machineIndex);
            final int style = machineIndex < machines.size() - 1 ? 10 : 11;
            rowWriter.setCell(machineIndex + 2, new InlineStringCell(machine.getName(), style));
        }
        rowWriter.endRow();

        // Sum of usage per day and machine, in the order the days first appear.
        final LinkedHashMap<LocalDate, Map<Object, Double>> usageByDate = new LinkedHashMap<>();
        // Reads the entries of all machines at once rather than one machine at a time. Range
        // bounds are built as in the per-machine sheet, from the start of startDate to
        // LocalTime.MAX on endDate.
        for (MachineUsage usage : exportOptions == DateRange.ALL
                ? recordRepository.getAllEntries()
                : recordRepository.getEntriesBetween(exportOptions.startDate.atStartOfDay(),
                                                     exportOptions.endDate.atTime(LocalTime.MAX))) {
            final LocalDate day = usage.dateTime.toLocalDate();
            // The first entry seen for a day creates that day's inner map, which is keyed by
            // machine id.
            Map<Object, Double> dayTotal = usageByDate.get(day);
            if (dayTotal == null) {
                dayTotal = new HashMap<>();
                usageByDate.put(day, dayTotal);
            }
            // Repeated entries for the same day and machine add up. Example: amounts 2.0 and 1.5
            // for machine m on day A give A → {m: 3.5}, and then an entry of 4.0 for machine n on
            // day B adds B → {n: 4.0}.
            final double currentSum = dayTotal.getOrDefault(usage.machineId, 0.);
            final double totalSum = currentSum + usage.amount;
            dayTotal.put(usage.machineId, totalSum);
        }

        int rowIndex = 4;
        for (Map.Entry<LocalDate, Map<Object, Double>> dayEntry : usageByDate.entrySet()) {
            final Map<Object, Double> usage = dayEntry.getValue();
            // rowIndex is post-incremented, so after the loop it points at the first free row.
            final RowFormat rowFormat = new RowFormat(rowIndex++, null);
            rowFormat.height = 18.0;
            rowFormat.customHeight = true;
            rowFormat.dyDescent = 0.45;
            rowWriter.beginRow(rowFormat);
            rowWriter.setCell(1, new GenericValueCell<>(toExcelDate(dayEntry.getKey()), 12));
            int columnIndex = 2;
            for (MachineEntity machine : machines) {
                // A machine with no entry that day gets 0 rather than an empty cell. Entries whose
                // machine id is not among the machines are summed but never written.
                double amount = usage.getOrDefault(machine.getMachineId(), 0.);
                rowWriter.setCell(columnIndex, new GenericValueCell<>(amount, 2));
                columnIndex += 1;
            }
            rowWriter.endRow();
        }


        // Skipped when no day was written. Example: with days A and B, rows 4 and 5 hold data and
        // rowIndex is 6, so each machine column gets a subtotal over rows 4 to 5 of that column.
        if (rowIndex > 4) {
            final RowFormat sumRow = new RowFormat(rowIndex, null);
            sumRow.height = 18.0;
            sumRow.customHeight = true;
            sumRow.dyDescent = 0.45;
            rowWriter.beginRow(sumRow);
            rowWriter.setCell(1, new InlineStringCell(getString(R.string.xlsx_machines_summary_sheet_sum), 14));
            for (int machineIndex = 0; machineIndex < machines.size(); machineIndex++) {
                final int columnIndex = machineIndex + 2;
                // The range is a single column, so each machine's total covers only its own
                // column.
                rowWriter.setCell(columnIndex,
                    new SubtotalCell(9, new CellRange(4,
                                                      rowIndex - 1,
                                                      columnIndex,
                                                      columnIndex)).withStyle(15));
            }
            rowWriter.endRow();
        }
    }


    /**
     * create takes the machine list and the range; the list given here fixes the column order.
     */
    public interface Factory {

        MachinesSummarySheet create(List<MachineEntity> machines, DateRange exportOptions);
    }

}
