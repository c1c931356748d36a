/*
 * Writes an xlsx workbook to the given stream. Theme and style XML are read from raw resources and
 * handed to an XlsxWriter, which a single SheetWriter wraps. A summary sheet covering every worker
 * is written first, then one detail sheet per worker in the order the DAO returns them, all
 * through that same writer, and finish is called only after the last sheet. If a resource cannot
 * be read, readRawText reports the error and yields an empty string, so export goes on without
 * that content.
 */
package app.workers.export;

import android.content.ContentResolver;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kg.i_2;
import kg.u_2;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import app.data.dao.WorkerDao;

import dates.DateRange;

import workbook.SheetWriter;

import xlsx.XlsxWriter;

import styles.StyleSheet;

public class ExcelExporter {

	public final Resources resources;
	public final ContentResolver contentResolver;
	public final WorkerDao workerRepository;
	public final SummarySheet.Factory summaryFactory;
	public final WorkerDetailSheet.Factory detailFactory;

	public ExcelExporter(Resources resources, ContentResolver contentResolver, WorkerDao workerRepository, SummarySheet.Factory summaryFactory, WorkerDetailSheet.Factory detailFactory) {
		this.resources = resources;
		this.contentResolver = contentResolver;
		this.workerRepository = workerRepository;
		this.summaryFactory = summaryFactory;
		this.detailFactory = detailFactory;
	}

	/**
	 * The same period is given unchanged to the summary and to each detail sheet.
	 */
	public final void export(OutputStream stream, DateRange period) throws IOException {
		StyleSheet styleSheet = new StyleSheet(1);
		String theme = readRawText(R.raw.workers_xlsx_theme1);
		String styles = readRawText(R.raw.workers_xlsx_styles);

		XlsxWriter xlsxFile = new XlsxWriter(stream, styleSheet, styles, theme);
		SheetWriter sheetWriter = new SheetWriter(xlsxFile);

		List<WorkerEntity> workers = workerRepository.getWorkers();

		SummarySheet summarySheet = summaryFactory.create(workers, period);
		summarySheet.writeTo(sheetWriter);

		for (WorkerEntity worker : workers) {
			WorkerDetailSheet workerSheet = detailFactory.create(worker, period);
			workerSheet.writeTo(sheetWriter);
		}

		// Must follow every writeTo call.
		sheetWriter.finish();
	}

	public final String readRawText(int rawResId) {
		InputStream input = resources.openRawResource(rawResId);
		i_2 source = a0.a_2.c(a0.a_2.o(input));
		// On IOException the error is reported and "" is returned instead of throwing.
		try {
			return ((u_2) source).G();
		} catch (IOException e) {
			p6.e.a().c(e);
			return "";
		} finally {
			// The raw stream is closed on both paths; a failure to close is ignored.
			try {
				input.close();
			} catch (IOException ignored) {
			}
		}
	}

}
