/*
 * Builds the summary sheet: one row per calendar date and one hours column per worker, plus a
 * totals row. A merged title row and a header row with worker names come first. Events are loaded
 * for all time or for the period, grouped by date and summed per worker id, then written as rows
 * from row 3 on. A SUBTOTAL row closes the table only when at least one date row was written.
 */
package app.workers.export;

import android.content.res.Resources;

import java.time.LocalDate;
import java.time.LocalTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sheets.BaseSheet;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import app.data.dao.ScheduleDao;

import dates.DateRange;

import cells.CellRange;
import cells.ColumnLayout;
import cells.ColumnLayout.ColumnWidth;
import cells.RowFormat;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalCell;

import usage.WorkerUsage;

public class SummarySheet extends BaseSheet {

	public final ScheduleDao rowCalculator;
	public final List<WorkerEntity> workers;
	public final DateRange period;

	public SummarySheet(Resources resources, ScheduleDao rowCalculator, List<WorkerEntity> workers, DateRange period) {
		super(resources);
		this.rowCalculator = rowCalculator;
		this.workers = workers;
		this.period = period;
	}

	@Override
	public String getSheetName() {
		return getString(R.string.xlsx_workers_summary_sheet_name);
	}

	@Override
	public ColumnLayout getSheetLayout() {
		List<ColumnWidth> widths = new ArrayList<>();

		// date
		widths.add(new ColumnWidth(1, 20));

		// workers
		widths.add(new ColumnWidth(2, 40, 28));

		return new ColumnLayout(15, 0d, Collections.unmodifiableList(widths));
	}

	@Override
	public void fillSheet() {
		RowFormat format = new RowFormat(1, null);
		format.height = 24;
		writer.startRow(format);
		// mergeRight(workers.size()) lets the title span the date column and every worker column;
		// with 3 workers it covers columns 1 to 4.
		writer.writeCell(1, new InlineStringCell(getString(R.string.xlsx_workers_summary_title), 16).mergeRight(workers.size()));
		for (int i = 0; i < workers.size(); i++) {
			// The last column takes a separate style; with one worker that single column gets 18.
			int style = i < workers.size() - 1 ? 17 : 18;
			writer.writeCell(2 + i, new FormulaElement(style));
		}
		writer.endRow();

		format = new RowFormat(2, null);
		format.height = 19;
		format.bold = true;
		writer.startRow(format);
		writer.writeCell(1, new InlineStringCell(getString(R.string.xlsx_workers_summary_date), 28));
		for (int i = 0; i < workers.size(); i++) {
			int style = i < workers.size() - 1 ? 29 : 30;
			WorkerEntity worker = workers.get(i);
			writer.writeCell(2 + i, new InlineStringCell(worker.getName(), style));
		}
		writer.endRow();

		List<WorkerUsage> recordStats;
		// ALL_TIME is matched by reference, so only that constant skips the range query.
		if (period == DateRange.ALL_TIME) {
			recordStats = rowCalculator.getAllEvents();
		} else {
			// LocalTime.MAX makes the end date inclusive up to the last instant of that day.
			recordStats = rowCalculator.getEventsInRange(period.start.atStartOfDay(), period.end.atTime(LocalTime.MAX));
		}

		// LinkedHashMap keeps dates in the order they first appear in the DAO result, so rows
		// follow that order and are not sorted here.
		Map<LocalDate, Map<Long, WorkerUsage>> data = new LinkedHashMap<>();
		for (WorkerUsage usage : recordStats) {
			Map<Long, WorkerUsage> map = data.get(usage.dateTime.toLocalDate());
			if (map == null) {
				map = new HashMap<>();
				data.put(usage.dateTime.toLocalDate(), map);
			}

			WorkerUsage incoming = usage;
			// Repeated events for one worker on one date are summed: 3.5 and 4.0 hours give 7.5,
			// keeping the first event's dateTime.
			WorkerUsage stored = map.get(usage.workerId);
			if (stored != null) {
				incoming = new WorkerUsage(stored.workerId, stored.dateTime, usage.hours + stored.hours);
			}

			map.put(usage.workerId, incoming);
		}

		// Rows 1 and 2 hold the title and header, so data starts at row 3; lastIndex ends as the
		// row after the last date.
		int lastIndex = 3;
		for (Map.Entry<LocalDate, Map<Long, WorkerUsage>> record : data.entrySet()) {
			Map<Long, WorkerUsage> dayUsage = record.getValue();
			format = new RowFormat(lastIndex, null);
			format.height = 18;
			writer.startRow(format);
			writer.writeCell(1, new GenericValueCell<Long>(toSerialDate(record.getKey()), 19));

			int index = 2;
			for (int i = 0; i < workers.size(); i++) {
				WorkerEntity worker = workers.get(i);
				// A worker with no event that day gets 0.0; events of worker ids not in the list
				// are never written.
				WorkerUsage usage = dayUsage.get(worker.getWorkerId());
				int style = i == workers.size() - 1 ? 20 : 6;
				writer.writeCell(index, new GenericValueCell<Double>(usage != null ? usage.hours : 0.0).withStyle(style));
				index += 1;
			}

			writer.endRow();
			lastIndex += 1;
		}

		// With no events no date row is written and lastIndex stays 3, so no totals row appears.
		if (lastIndex > 3) {
			format = new RowFormat(lastIndex, null);
			format.height = 19;
			format.bold = true;
			writer.startRow(format);
			writer.writeCell(1, new InlineStringCell(getString(R.string.xlsx_workers_summary_sum), 25));

			for (int i = 0; i < workers.size(); i++) {
				int style = i == workers.size() - 1 ? 26 : 27;
				// With two dates the data sits in rows 3 and 4, lastIndex is 5, and each total
				// covers rows 3 to 4 of its own column.
				CellRange range = new CellRange(3, lastIndex - 1, 2 + i, 2 + i);
				// 9 is the SUBTOTAL sum function
				writer.writeCell(2 + i, new SubtotalCell(9, range).withStyle(style));
			}

			writer.endRow();
		}

	}

	public interface Factory {
		SummarySheet create(List<WorkerEntity> workers, DateRange period);
	}

}
