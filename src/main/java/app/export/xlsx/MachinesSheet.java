/*
 * Builds a matrix of machine usage: one column per machine of the project, one row per scheduled
 * job with that job's amount for each machine, and a final row of subtotals per column. The
 * machine list comes from machines.getReport(projectId), which columnWidths and fillSheet each
 * call on their own, so the column widths and the columns written match only if both calls return
 * the same machines. Amounts come from usages.getByMachine with each job's id. Three header rows
 * come before the data: the title, each machine's unit of measure, and the machine names.
 */
package app.export.xlsx;

import android.content.res.Resources;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sheets.SheetBase;

import model.JobDetails;
import model.MachineList;
import entity.Usage;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import cells.Cell;
import cells.CellRange;
import cells.ColumnLayout;
import cells.RowFormat;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalCell;

import app.data.dao.ConstructionDao2;
import app.data.dao.ReportDao;

public class MachinesSheet extends SheetBase
{
    /**
     * Queried once per job with the job's id; each returned Usage gives a machineId and an amount.
     */
    public final ConstructionDao2 usages;
    /**
     * Source of the project's machine report; its order decides which column each machine
     * occupies.
     */
    public final ReportDao machines;
    public final List<JobDetails> groups;
    public final long projectId;


    public MachinesSheet(
        Resources resources,
        ConstructionDao2 usages,
        ReportDao machines,
        long projectId,
        List<JobDetails> groups)
    {
        super(resources);
        this.usages = usages;
        this.machines = machines;
        this.groups = groups;
        this.projectId = projectId;
    }

    @Override
    public String getTitle()
    {
        return text(R.string.xlsx_construction_machines_sheet_title);
    }

    @Override
    public ColumnLayout columnWidths()
    {
        MachineList machinesReport = machines.getReport(projectId);

        List<ColumnLayout.ColumnWidth> widths = new ArrayList<>();
        widths.add(new ColumnLayout.ColumnWidth(1, 17.0));
        // With no machines only column 1 gets a width; otherwise columns 2 to machines + 1 get
        // 27.0, e.g. columns 2 to 4 for 3 machines.
        if (machinesReport.machines.size() > 0) {
            widths.add(new ColumnLayout.ColumnWidth(2, machinesReport.machines.size() + 1, 27.0));
        }
        return new ColumnLayout(15.0, 0.30, Collections.unmodifiableList(widths));
    }

    @Override
    public void fillSheet()
    {
        MachineList machinesReport = machines.getReport(projectId);
        List<MachineEntity> machines = machinesReport.machines;

        RowFormat fmt;
        fmt = new RowFormat(1, null);
        fmt.height = 25;
        fmt.shaded = true;
        fmt.bold = true;
        fmt.spacing = 0.35;
        writer.beginRow(fmt);

        String title = text(R.string.xlsx_construction_machines_sheet_title);
        // The title spans one column per machine; each machine column then gets a FormulaElement,
        // the last with style 105 and the others with 104.
        Cell titleCell = new InlineStringCell(title, 103).withSpan(machines.size());
        writer.writeCell(1, titleCell);

        for (int i = 0; i < machines.size(); i++) {
            writer.writeCell(2 + i, new FormulaElement((i < (machines.size() - 1))
                ? 104
                : 105
            ));
        }
        writer.endRow();

        List<MachineEntity> getUnitMeasures = machinesReport.machines;
        fmt = new RowFormat(2, null);
        fmt.height = 18;
        fmt.bold = true;
        fmt.spacing = 0.45;
        writer.beginRow(fmt);

        // Column 1 of the unit row holds only a FormulaElement; units start in column 2, above
        // each machine's name.
        writer.writeCell(1, new FormulaElement(50));

        for (int j = 0; j < getUnitMeasures.size(); j++)
        {
            int stylesCell = j < getUnitMeasures.size() - 1
                    ? 36
                    : 37;
            // Each unit cell joins the localized unit label, a colon and the machine's unit of
            // measure.
            String unit = resources.getString(R.string.xlsx_construction_machines_sheet_unit)
                + ": " + getUnitMeasures.get(j).getUnitOfMeasure();
            Cell cUnit = new InlineStringCell(unit, stylesCell);
            writer.writeCell(2 + j, cUnit);
        }
        writer.endRow();

        List<MachineEntity> getMachineNames = machinesReport.machines;
        fmt = new RowFormat(3, null);
        fmt.height = 18;
        fmt.bold = true;
        fmt.spacing = 0.45;
        writer.beginRow(fmt);

        String date = text(R.string.xlsx_construction_workers_sheet_date);
        writer.writeCell(1, new InlineStringCell(date, 38));

        for (int j = 0; j < getMachineNames.size(); j++) {
            int stylesCell = j < getMachineNames.size() - 1
                    ? 26
                    : 27;
            Cell cName = new InlineStringCell(getMachineNames.get(j).getName(), stylesCell);
            writer.writeCell(2 + j, cName);
        }
        writer.endRow();

        List<MachineEntity> getMachineIds = machinesReport.machines;
        // Rows 1 to 3 are headers, so job rows start at 4; each job adds exactly one row, so row >
        // 4 afterwards means at least one job.
        int row = 4;
        for (JobDetails group: groups)
        {
            fmt = new RowFormat(row++, null);
            fmt.height = 18;
            fmt.bold = true;
            fmt.spacing = 0.45;
            writer.beginRow(fmt);
            writer.writeCell(1, new GenericValueCell<>(
                toSerial(group.scheduledAt.toLocalDate()), 75
            ));

            // This group's usages are keyed by machineId and looked up by machine
            // id. A later usage with the same key overwrites an earlier one.
            Map<Long, Double> rowData = new HashMap<>();
            for (Usage sample : usages.getByMachine(group.id)) {
                rowData.put(sample.machineId, sample.amount);
            }
            // A machine with no entry for this job shows 0.0; e.g. machine ids 5 and 7 with usages
            // {5: 2.5} give 2.5 and 0.0.
            for (int j = 0; j < getMachineIds.size(); j++) {
                int stylesCell = j < getMachineIds.size() - 1
                        ? 40
                        : 41;
                writer.writeCell(2 + j, new GenericValueCell<>(
                        ((Double) Map$_EL.getOrDefault(rowData, getMachineIds.get(j).getMachineId(), 0.0)).doubleValue(),
                        stylesCell
                ));
            }
            writer.endRow();
        }

        if (row > 4)
        {
            List<MachineEntity> getMachines2 = machinesReport.machines;
            fmt = new RowFormat(row, null);
            fmt.height = 18;
            fmt.bold = true;
            fmt.spacing = 0.45;
            writer.beginRow(fmt);
            String totalSum = text(R.string.xlsx_construction_workers_sheet_sum);
            writer.writeCell(1, new InlineStringCell(totalSum, 7));

            for (int j = 0; j < getMachines2.size(); j++) {
                // One subtotal per machine column over rows 4 to row - 1; e.g. two jobs fill rows
                // 4 and 5, so the sum row is 6 and machine j's range is rows 4 to 5 of column 2 +
                // j.
                CellRange range = new CellRange(4, row - 1, 2 + j, 2 + j);
                Cell cTime = new SubtotalCell(9, range).withStyle(42);
                writer.writeCell(2 + j, cTime);
            }
            writer.endRow();
        }
    }


    /**
     * Creates a sheet for a project id and job list; the DAOs and Resources the constructor needs
     * are not parameters here.
     */
    public interface Factory
    {
        MachinesSheet create(long projectId, List<JobDetails> groups);
    }
}
