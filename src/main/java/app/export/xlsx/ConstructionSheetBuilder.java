/*
 * Builds the construction sheet of the XLSX workbook from a list of jobs. It writes a title row, a
 * header row, one data row per job and, when at least one job exists, a totals row. Each row is
 * written through the inherited sheetWriter between startRow and endRow, with cells addressed by
 * column number 1 to 7 and styled by numeric style indices. Per-job figures come from DAO queries
 * in DaoComponents and from each job's own material and description lists, so fillSheet runs one
 * worker query and one machine query per job.
 */
package app.export.xlsx;

import android.content.res.Resources;

import androidx.appcompat.widget.o_2;

import app.settings.SettingsPreferences;
import app.database.DaoComponents;

import dates.DateFormatter;

import sheet.SheetBuilder;

import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

import model.JobDetails;
import model.Location;
import model.Sample;

import cells.Cell;
import cells.CellRange;
import cells.ColumnLayout;
import cells.RowFormat;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalCell;

public class ConstructionSheetBuilder extends SheetBuilder {
    public final DaoComponents dataRepository;
    public final SettingsPreferences currencyPreference;
    public final List<JobDetails> constructionEntries;

    public interface ConstructionSheetFactory {
        ConstructionSheetBuilder create(List<JobDetails> list);
    }

    public ConstructionSheetBuilder(Resources resources, SettingsPreferences currencyPreference, DaoComponents dataRepository, List<JobDetails> entries) {
        super(resources);
        this.currencyPreference = currencyPreference;
        this.dataRepository = dataRepository;
        this.constructionEntries = entries;
    }

    @Override // sheet.SheetBuilder
    public String getTitle() {
        return getString(R.string.xlsx_construction_sheet_name);
    }

    /**
     * Column 1 is 19 wide, columns 2 and 3 are 25, and columns 4 to 7 are 30. The list is wrapped
     * unmodifiable before it goes into the layout.
     */
    @Override // sheet.SheetBuilder
    public ColumnLayout columnWidths() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ColumnLayout.ColumnWidth(1, 19.0d));
        arrayList.add(new ColumnLayout.ColumnWidth(2, 3, 25.0d));
        arrayList.add(new ColumnLayout.ColumnWidth(4, 7, 30.0d));
        return new ColumnLayout(15.0d, 0.3d, Collections.unmodifiableList(arrayList));
    }

    @Override // sheet.SheetBuilder
    public void fillSheet() {
        // Row 1 holds the title at a custom height of 22, taller than the 18 set on the later
        // rows.
        RowFormat rowFormat = new RowFormat(1, null);
        rowFormat.height = 22.0d;
        rowFormat.customHeight = true;
        rowFormat.descent = 0.3d;
        this.sheetWriter.startRow(rowFormat);
        String string = getString(R.string.xlsx_construction_sheet_title);
        // The title cell sits in column 1 and merges across six more cells to reach column 7. The
        // columns it covers still get styled filler cells, and column 7 takes a different style
        // from the rest.
        Cell titleCell = new InlineStringCell(string, 94).mergeAcross(6);
        this.sheetWriter.setCell(1, titleCell);
        FormulaElement filler = new FormulaElement(95);
        FormulaElement filler2 = o_2.g(this.sheetWriter, 2, filler, 95);
        FormulaElement filler3 = o_2.g(this.sheetWriter, 3, filler2, 95);
        FormulaElement filler4 = o_2.g(this.sheetWriter, 4, filler3, 95);
        FormulaElement filler5 = o_2.g(this.sheetWriter, 5, filler4, 95);
        FormulaElement filler6 = o_2.g(this.sheetWriter, 6, filler5, 96);
        this.sheetWriter.setCell(7, filler6);
        this.sheetWriter.endRow();
        RowFormat rowFormat2 = new RowFormat(2, null);
        rowFormat2.height = 18.0d;
        rowFormat2.customFormat = true;
        rowFormat2.descent = 0.45d;
        this.sheetWriter.startRow(rowFormat2);
        // The price header is formatted with Locale.US as the label followed by the currency
        // display name in parentheses, using the locale setting. When no Currency is found the
        // parentheses stay empty.
        Locale locale = Locale.US;
        Object[] objArr = new Object[2];
        objArr[0] = getString(R.string.xlsx_construction_sheet_material_price);
        Currency instance = Currency.getInstance(this.currencyPreference.locale.get());
        objArr[1] = instance != null ? instance.getDisplayName() : "";
        String format = String.format(locale, "%s (%s)", objArr);
        InlineStringCell inlineStringCell = new InlineStringCell(getString(R.string.xlsx_construction_sheet_date), 78);
        this.sheetWriter.setCell(1, inlineStringCell);
        InlineStringCell inlineStringCell2 = new InlineStringCell(getString(R.string.xlsx_construction_sheet_work_hours), 79);
        this.sheetWriter.setCell(2, inlineStringCell2);
        InlineStringCell inlineStringCell3 = new InlineStringCell(getString(R.string.xlsx_construction_sheet_weather), 80);
        this.sheetWriter.setCell(3, inlineStringCell3);
        InlineStringCell inlineStringCell4 = new InlineStringCell(getString(R.string.xlsx_construction_sheet_total_hours), 81);
        this.sheetWriter.setCell(4, inlineStringCell4);
        InlineStringCell inlineStringCell5 = new InlineStringCell(format, 82);
        this.sheetWriter.setCell(5, inlineStringCell5);
        InlineStringCell inlineStringCell6 = new InlineStringCell(getString(R.string.xlsx_construction_sheet_material_number_of_machines), 78);
        this.sheetWriter.setCell(6, inlineStringCell6);
        InlineStringCell inlineStringCell7 = new InlineStringCell(getString(R.string.xlsx_construction_sheet_material_number_of_works), 83);
        this.sheetWriter.setCell(7, inlineStringCell7);
        this.sheetWriter.endRow();
        // Data rows start at 3 because rows 1 and 2 hold the title and headers. i always names the
        // next free row.
        int i = 3;
        for (JobDetails job : this.constructionEntries) {
            int nextRow = i + 1;
            RowFormat rowFormat3 = new RowFormat(i, null);
            rowFormat3.height = 18.0d;
            rowFormat3.customFormat = true;
            rowFormat3.descent = 0.45d;
            this.sheetWriter.startRow(rowFormat3);
            // The work-hours text runs from the start time to the start plus updatedAt
            // milliseconds. Example: a start at 08:00 with updatedAt 9000000 ends at 10:30. Only
            // the time of day is kept, so a span past midnight wraps to an earlier clock time.
            String str = DateFormatter.formatTime(job.scheduledAt.toLocalTime()) + " - " + DateFormatter.formatTime(job.scheduledAt.toLocalTime().plus(job.updatedAt, ChronoUnit.MILLIS));
            GenericValueCell genericValueCell = new GenericValueCell(toDateValue(job.scheduledAt.toLocalDate()), 77);
            this.sheetWriter.setCell(1, genericValueCell);
            InlineStringCell inlineStringCell8 = new InlineStringCell(str, 84);
            this.sheetWriter.setCell(2, inlineStringCell8);
            Location location = job.location;
            // Weather joins the temperature in the unit chosen in settings with a description
            // derived from cloudiness, which is truncated to int first.
            InlineStringCell inlineStringCell9 = new InlineStringCell(androidx.recyclerview.widget.f_2.i(DateFormatter.formatTemperature(location.temperature, this.currencyPreference.temperatureUnit.get()), ", ", DateFormatter.formatWeather(this.resources, (int) location.cloudiness)), 84);
            this.sheetWriter.setCell(3, inlineStringCell9);
            long j = job.id;
            double d = 0.0d;
            // Total hours is the sum of all sample values stored for the job's id, and 0 when
            // there are none.
            for (Sample sample : this.dataRepository.workerRecordDao.getEntriesByWorker(j)) {
                d += sample.value;
            }
            GenericValueCell genericValueCell2 = new GenericValueCell(Double.valueOf(d), 85);
            this.sheetWriter.setCell(4, genericValueCell2);
            double d2 = 0.0d;
            // The price column adds up every material price of the job, giving 0 for a job with no
            // materials.
            for (Material material : (List<Material>) job.materials.items) {
                d2 += material.getPrice();
            }
            GenericValueCell genericValueCell3 = new GenericValueCell(Double.valueOf(d2), 86);
            this.sheetWriter.setCell(5, genericValueCell3);
            long j2 = job.id;
            // The number of machine records for the job id is passed in its String form.
            GenericValueCell genericValueCell4 = new GenericValueCell(String.valueOf(this.dataRepository.machineRecordDao.getByMachine(j2).size()), 86);
            this.sheetWriter.setCell(6, genericValueCell4);
            // The works column counts the job's descriptions.
            GenericValueCell genericValueCell5 = new GenericValueCell(Integer.valueOf(((List) job.descriptions.items).size()), 41);
            this.sheetWriter.setCell(7, genericValueCell5);
            this.sheetWriter.endRow();
            i = nextRow;
        }
        // i exceeds 3 only after at least one job was written, so an empty list gets no totals
        // row. Example: two jobs fill rows 3 and 4, leaving i at 5, so the totals go in row 5 and
        // cover rows 3 to 4.
        if (i > 3) {
            RowFormat rowFormat4 = new RowFormat(i, null);
            rowFormat4.height = 18.0d;
            rowFormat4.customFormat = true;
            rowFormat4.descent = 0.45d;
            this.sheetWriter.startRow(rowFormat4);
            String string2 = getString(R.string.xlsx_construction_sheet_sum);
            InlineStringCell inlineStringCell10 = new InlineStringCell(string2, 59);
            this.sheetWriter.setCell(1, inlineStringCell10);
            FormulaElement sumFiller = new FormulaElement(89);
            FormulaElement sumFiller2 = o_2.g(this.sheetWriter, 2, sumFiller, 90);
            this.sheetWriter.setCell(3, sumFiller2);
            int i2 = i - 1;
            // Each subtotal covers rows 3 to i-1 of its own column, 4 through 7, matching the data
            // rows just written.
            CellRange range = new CellRange(3, i2, 4, 4);
            Cell hoursSum = new SubtotalCell(9, range).withStyle(91);
            this.sheetWriter.setCell(4, hoursSum);
            CellRange range2 = new CellRange(3, i2, 5, 5);
            Cell priceSum = new SubtotalCell(9, range2).withStyle(92);
            this.sheetWriter.setCell(5, priceSum);
            CellRange range3 = new CellRange(3, i2, 6, 6);
            Cell machinesSum = new SubtotalCell(9, range3).withStyle(91);
            this.sheetWriter.setCell(6, machinesSum);
            CellRange range4 = new CellRange(3, i2, 7, 7);
            Cell worksSum = new SubtotalCell(9, range4).withStyle(93);
            this.sheetWriter.setCell(7, worksSum);
            this.sheetWriter.endRow();
        }
    }
}
