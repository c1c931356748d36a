/*
 * Builds one sheet per worker, named after the worker. A merged title row and a header row for
 * date, worker, construction and work are followed by one row per event, each with its date, the
 * worker's name, the event's label and its amount. Events are loaded for all time or for the
 * period and written as returned, without grouping. A bold SUBTOTAL row under the amounts is added
 * only when there is at least one event.
 */
package app.workers.export;

import android.content.res.Resources;

import java.time.LocalTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sheets.BaseSheet;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import app.data.dao.ScheduleDao;

import dates.DateRange;

import model.TimedLabel;

import cells.CellRange;
import cells.ColumnLayout;
import cells.ColumnLayout.ColumnWidth;
import cells.RowFormat;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalCell;

public class WorkerDetailSheet extends BaseSheet {

	public final ScheduleDao rowCalculator;
	public final WorkerEntity worker;
	public final DateRange period;

	public WorkerDetailSheet(Resources resources, ScheduleDao rowCalculator, WorkerEntity worker, DateRange period) {
		super(resources);
		this.rowCalculator = rowCalculator;
		this.worker = worker;
		this.period = period;
	}

	@Override
	public String getSheetName() {
		return worker.getName();
	}

	@Override
	public ColumnLayout getSheetLayout() {
		List<ColumnWidth> widths = new ArrayList<>();

		// date
		widths.add(new ColumnWidth(1, 20));

		// worker
		widths.add(new ColumnWidth(2, 3, 28));

		// time
		widths.add(new ColumnWidth(4, 20));

		return new ColumnLayout(15, 0d, Collections.unmodifiableList(widths));
	}

	@Override
	public void fillSheet() {
		RowFormat format = new RowFormat(1, null);
		format.height = 24;
		format.borderTop = true;
		format.bold = true;
		writer.startRow(format);
		// mergeRight(3) spans columns 1 to 4; the cells written at columns 2 to 4 only carry
		// styles for the merged area, the last one differing.
		writer.writeCell(1, new InlineStringCell(getString(R.string.xlsx_workers_worker_detail_title), 5).mergeRight(3));
		writer.writeCell(2, new FormulaElement(7));
		writer.writeCell(3, new FormulaElement(7));
		writer.writeCell(4, new FormulaElement(8));
		writer.endRow();

		format = new RowFormat(2, null);
		format.height = 19;
		format.bold = true;
		writer.startRow(format);
		writer.writeCell(1, new InlineStringCell(getString(R.string.xlsx_workers_worker_detail_date), 10));
		writer.writeCell(2, new InlineStringCell(getString(R.string.xlsx_workers_worker_detail_worker), 11));
		writer.writeCell(3, new InlineStringCell(getString(R.string.xlsx_workers_worker_detail_construction), 11));
		writer.writeCell(4, new InlineStringCell(getString(R.string.xlsx_workers_worker_detail_work), 12));
		writer.endRow();

		List<TimedLabel> rows;
		// Same reference check on ALL_TIME as the summary; otherwise the end date is inclusive
		// through LocalTime.MAX.
		if (period == DateRange.ALL_TIME) {
			rows = rowCalculator.getEventsByEntry(worker.getWorkerId());
		} else {
			rows = rowCalculator.getEventsBetween(worker.getWorkerId(), period.start.atStartOfDay(), period.end.atTime(LocalTime.MAX));
		}

		for (int i = 0; i < rows.size(); i++) {
			// Event i goes to row 3 + i, under the title and header.
			format = new RowFormat(3 + i, null);
			format.height = 18;
			writer.startRow(format);

			TimedLabel row = rows.get(i);
			// Only the date part of the timestamp is written, as a serial date.
			writer.writeCell(1, new GenericValueCell<Long>(toSerialDate(row.timestamp.toLocalDate()), 19));
			writer.writeCell(2, new InlineStringCell(worker.getName(), 6));
			writer.writeCell(3, new InlineStringCell(row.label, 6));
			writer.writeCell(4, new GenericValueCell<Double>(row.amount, 20));

			writer.endRow();
		}

		// With 5 events the data fills rows 3 to 7 and the totals row is row 8; with none it stays
		// 3 and no totals row is written.
		int lastIndex = 3 + rows.size();
		if (lastIndex > 3) {
			format = new RowFormat(lastIndex, null);
			format.height = 18;
			format.bold = true;
			writer.startRow(format);
			writer.writeCell(1, new InlineStringCell(getString(R.string.xlsx_workers_worker_detail_sum), 1));
			writer.writeCell(2, new FormulaElement(2));
			writer.writeCell(3, new FormulaElement(2));

			// Sums the amount column, rows 3 to lastIndex - 1.
			CellRange range = new CellRange(3, lastIndex - 1, 4, 4);
			// 9 is the SUBTOTAL sum function
			writer.writeCell(4, new SubtotalCell(9, range).withStyle(3));

			writer.endRow();
		}

	}

	public interface Factory {
		WorkerDetailSheet create(WorkerEntity worker, DateRange period);
	}

}
