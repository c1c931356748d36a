/*
 * Builds a matrix of worker values per scheduled job: one column per worker of the project, one
 * row per job, and a final row of subtotals per column. Workers come from
 * workers.getMachine(projectId); each job's values come from workerUsage.getEntriesByWorker with
 * the job's id. A null report counts as no workers, which leaves only the date column in every
 * row.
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
import model.Sample;
import model.WorkerList;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import cells.Cell;
import cells.CellRange;
import cells.ColumnLayout;
import cells.RowFormat;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalCell;

import app.data.dao.MachineDao2;
import app.data.dao.ScheduleDao;

public class WorkersSummarySheet extends SheetBase
{
    public final MachineDao2 workers;
    public final ScheduleDao workerUsage;
    public final List<JobDetails> groups;
    public final long projectId;


    public WorkersSummarySheet(
        Resources resources,
        MachineDao2 workers,
        ScheduleDao workerUsage,
        long projectId,
        List<JobDetails> groups)
    {
        super(resources);
        this.workers = workers;
        this.workerUsage = workerUsage;
        this.projectId = projectId;
        this.groups = groups;
    }

    @Override
    public String getTitle()
    {
        return text(R.string.xlsx_workers_summary_sheet_name);
    }

    @Override
    public ColumnLayout columnWidths()
    {
        List<ColumnLayout.ColumnWidth> widths = new ArrayList<>();
         // Only column 1 gets a width; worker columns have no entry of their own here.
         widths.add(new ColumnLayout.ColumnWidth(1, 18.0));
        return new ColumnLayout(15.0, 0.30, Collections.unmodifiableList(widths));
    }

    @Override
    public void fillSheet()
    {
        // Starts as an empty list, so a null report still gives the spans and loops below a size
        // of zero.
        List<WorkerEntity> workerList = Collections.emptyList();
        WorkerList workersReport = workers.getMachine(projectId);
        if (workersReport != null) {
            workerList = workersReport.workers;
        }

        RowFormat fmt;
        fmt = new RowFormat(1, null);
        fmt.height = 25;
        fmt.bold = true;
        fmt.spacing = 0.35;
        fmt.shaded = true;
        writer.beginRow(fmt);

        String title = text(R.string.xlsx_construction_workers_sheet_title);
        // The title spans one column per worker; each worker column then gets a FormulaElement,
        // the last with style 105 and the others with 104.
        Cell titleCell = new InlineStringCell(title, 103).withSpan(workerList.size());
        writer.writeCell(1, titleCell);

        for (int i = 0; i < workerList.size(); i++) {
            writer.writeCell(2 + i, new FormulaElement((i < (workerList.size() - 1))
                ? 104
                : 105
            ));
        }
        writer.endRow();

        fmt = new RowFormat(2, null);
        fmt.height = 18;
        fmt.bold = true;
        fmt.spacing = 0.35;
        writer.beginRow(fmt);

        String date = text(R.string.xlsx_construction_workers_sheet_date);
        writer.writeCell(1, new InlineStringCell(date, 4));

        for(int j = 0; j < workerList.size(); j++) {
            Cell cName = new InlineStringCell(workerList.get(j).getName(), (j < (workerList.size() - 1))
                ? 5
                : 6
            );
            writer.writeCell(2 + j, cName);
        }
        writer.endRow();

        // Rows 1 and 2 hold the title and worker names, so job rows start at 3; each job adds one
        // row, so row > 3 afterwards means at least one job.
        int row = 3;
        for (JobDetails group: groups)
        {
            fmt = new RowFormat(row++, null);
            fmt.height = 18;
            fmt.bold = true;
            fmt.spacing = 0.45;
            writer.beginRow(fmt);
            Cell cDateRow = new GenericValueCell<>(
                toSerial(group.scheduledAt.toLocalDate()), 76
            );
            writer.writeCell(1, cDateRow);

            // Each sample's value is stored under its startTime, and a later sample with the same
            // startTime replaces an earlier one.
            Map<Long, Double> rowData = new HashMap<>();
            for (Sample sample : workerUsage.getEntriesByWorker(group.id)) {
                rowData.put(sample.startTime, sample.value);
            }
            // Each worker column reads the entry under that worker's id and shows 0.0 when there
            // is none.
            for (int j = 0; j < workerList.size(); j++) {
                Cell cTime = new GenericValueCell<>(
                    (Double) Map$_EL.getOrDefault(rowData, workerList.get(j).getWorkerId(), 0.0),
                    (j < (workerList.size() - 1))
                        ? 40
                        : 41
                );
                writer.writeCell(2 + j, cTime);
            }
            writer.endRow();
        }

        if (row > 3)
        {
            List<WorkerEntity> getWorkers2 = workerList;
            fmt = new RowFormat(row, null);
            fmt.height = 18;
            fmt.bold = true;
            fmt.spacing = 0.45;
            writer.beginRow(fmt);
            String totalSum = text(R.string.xlsx_construction_workers_sheet_sum);
            writer.writeCell(1, new InlineStringCell(totalSum, 7));

            for (int j = 0; j < getWorkers2.size(); j++) {
                // Subtotal of worker column 2 + j over rows 3 to row - 1; e.g. three jobs fill
                // rows 3 to 5, so the total row is 6.
                CellRange range = new CellRange(3, row - 1, 2 + j, 2 + j);
                Cell cTime = new SubtotalCell(9, range).withStyle(43);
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
        WorkersSummarySheet create(long projectId, List<JobDetails> groups);
    }
}
