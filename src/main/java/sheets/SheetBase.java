package sheets;

import android.content.res.Resources;

import cells.ColumnLayout;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import layout.SheetBuilder;

import workbook.SheetWriter;

/**
 * One sheet of an XLSX export: writeTo adds it to the workbook under its title with its column
 * widths and lets fillSheet write the rows. The row writer is reachable as writer, sheetWriter or
 * rowWriter, the names the sheets use for it.
 */
public abstract class SheetBase {
    /** Excel's day 0: serial 1 is 1900-01-01, counting 1900 as a leap year. */
    public static final LocalDate EXCEL_EPOCH = LocalDate.of(1899, 12, 30);

    public final Resources resources;
    public SheetBuilder writer;
    public SheetBuilder sheetWriter;
    public SheetBuilder rowWriter;

    public SheetBase(Resources resources) {
        this.resources = resources;
    }

    public abstract String getTitle();

    public abstract ColumnLayout columnWidths();

    public abstract void fillSheet();

    public void writeTo(SheetWriter workbook) {
        writer = workbook.addSheet(getTitle(), columnWidths());
        sheetWriter = writer;
        rowWriter = writer;
        writer.beginRows();
        fillSheet();
        writer.finish();
    }

    public String text(int resId) {
        return resources.getString(resId);
    }

    public String getString(int resId) {
        return text(resId);
    }

    /** Excel date serial of the day, e.g. 2000-01-01 gives 36526. */
    public Long toSerial(LocalDate date) {
        return ChronoUnit.DAYS.between(EXCEL_EPOCH, date);
    }

    public Long toSerialDate(LocalDate date) {
        return toSerial(date);
    }

    public Long toExcelDate(LocalDate date) {
        return toSerial(date);
    }

    public Long toDateValue(LocalDate date) {
        return toSerial(date);
    }
}
