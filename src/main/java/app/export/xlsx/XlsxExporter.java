/*
 * Produces the construction workbook. It loads the theme and styles from raw resources as text,
 * picks the job records for a project and date range, and has five sheet builders write into one
 * SheetWriter in turn. Every builder gets the same record list, some also get the long key or the
 * Uri map, and finish is called after the last sheet.
 */
package app.export.xlsx;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

import app.database.DaoComponents;

import dates.DateRange;

import java.time.LocalTime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import workbook.SheetWriter;

import buffers.BufferedSource;
import buffers.RealBufferedSource;

import model.JobDetails;

import net.valnetra.buildo.R;

import xlsx.XlsxWriter;

import logging.Logger;

import styles.StyleSheet;

import converters.ConstructionStateConverter;

public class XlsxExporter {
    public final WorkersSummarySheet.Factory detailsFactory;
    public final ContentResolver contentResolver;
    public final DaoComponents dataSource;
    public final MachinesSheet.Factory totalsFactory;
    public final ConstructionSheetBuilder.ConstructionSheetFactory sheetFactory;
    public final ConstructionWorkListSheet.Factory summaryFactory;
    public final Resources resources;
    public final ConstructionMaterialSheet.Factory materialsFactory;

    public XlsxExporter(Resources resources, ContentResolver contentResolver, DaoComponents dataSource, ConstructionSheetBuilder.ConstructionSheetFactory recordsSheetFactory, ConstructionWorkListSheet.Factory summarySheetFactory, WorkersSummarySheet.Factory workersSummarySheetFactory, MachinesSheet.Factory machinesSheetFactory, ConstructionMaterialSheet.Factory materialTotalsSheetFactory) {
        this.resources = resources;
        this.contentResolver = contentResolver;
        this.dataSource = dataSource;
        this.sheetFactory = recordsSheetFactory;
        this.summaryFactory = summarySheetFactory;
        this.detailsFactory = workersSummarySheetFactory;
        this.totalsFactory = machinesSheetFactory;
        this.materialsFactory = materialTotalsSheetFactory;
    }

    /**
     * j is the key passed to both record queries and to two of the sheet factories.
     */
    public final void writeWorkbook(OutputStream outputStream, DateRange datePeriod, long j, Map<String, Uri> map) throws IOException {
        StyleSheet styleSheet = new StyleSheet(1);
        String readRawResource = readRawResource(R.raw.construction_xlsx_theme1);
        String readRawResource2 = readRawResource(R.raw.construction_xlsx_styles);
        XlsxWriter xlsxWriter = new XlsxWriter(outputStream, styleSheet, readRawResource2, readRawResource);
        SheetWriter sheetWriter = new SheetWriter(xlsxWriter);
        DateRange.FormatBuilder format = DateRange.FORMAT_BUILDER;
        List<JobDetails> list;
        // DateRange.ALL selects every record for j. Any other range runs from the start of its
        // first day to LocalTime.MAX on its last day, so the end date is included in full; for
        // example, a one-day range covers 00:00 through 23:59:59.999999999 of that day.
        if (datePeriod.equals(DateRange.ALL)) {
            list = this.dataSource.recordDao.getRecordsForProject(j);
        } else {
            list = this.dataSource.recordDao.getRecordsBetween(j, datePeriod.start.atStartOfDay(), datePeriod.end.atTime(LocalTime.MAX));
        }
        // All five sheets are built from the same record list, so they describe the same set of
        // jobs.
        this.sheetFactory.create(list).writeTo(sheetWriter);
        this.summaryFactory.create(list, map).writeTo(sheetWriter);
        this.detailsFactory.create(j, list).writeTo(sheetWriter);
        this.totalsFactory.create(j, list).writeTo(sheetWriter);
        this.materialsFactory.create(list, map).writeTo(sheetWriter);
        sheetWriter.finish();
    }

    /**
     * Returns the whole resource as text, or an empty string when reading fails, so writeWorkbook
     * carries on with empty theme or styles instead of failing. The stream is closed in finally
     * either way, and a failure to close is logged but not thrown.
     */
    public final String readRawResource(int resId) {
        InputStream input = this.resources.openRawResource(resId);
        BufferedSource source = ConstructionStateConverter.buffer(ConstructionStateConverter.source(input));
        try {
            // lets the IOException catch compile although readText() declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            return ((RealBufferedSource) source).readText();
        } catch (IOException e) {
            Logger.getInstance().recordException(e);
            return "";
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                Logger.getInstance().recordException(e);
            }
        }
    }

}
