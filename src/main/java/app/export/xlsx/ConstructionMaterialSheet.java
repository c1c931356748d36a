/*
 * Builds a sheet of construction materials per scheduled job: a title row, a header row, one row
 * per material under the job's date, and a final row that adds up the price column. The
 * constructor only stores the settings, the job list and the photo map. getTitle, columnWidths and
 * fillSheet read them through the inherited text helper, resources and writer. fillSheet writes
 * rows in ascending order, each between writer.beginRow and writer.endRow, and keeps a running row
 * counter that sizes the sum range. Photo links and their header appear only when photoUris is
 * non-empty.
 */
package app.export.xlsx;

import app.settings.SettingsPreferences;

import android.content.res.Resources;
import android.net.Uri;

import androidx.appcompat.widget.o_2;

import sheets.SheetBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.JobDetails;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

import cells.Cell;
import cells.CellRange;
import cells.ColumnLayout;
import cells.RowFormat;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;
import spreadsheet.SubtotalCell;

public class ConstructionMaterialSheet extends SheetBase
{
    /**
     * Gives the locale whose currency name goes into the price header; it is read through
     * locale.get() on each fillSheet call.
     */
    public final SettingsPreferences settings;
    public final List<JobDetails> materialGroups;
    /**
     * Maps a photo's last path segment to the URI written as its hyperlink; an empty map removes
     * the photo header and every photo cell.
     */
    public final Map<String, Uri> photoUris;

    public ConstructionMaterialSheet(
        Resources resources,
        SettingsPreferences settings,
        List<JobDetails> materialGroups,
        Map<String, Uri> photoUris
    ) {
        super(resources);
        this.settings = settings;
        this.materialGroups = materialGroups;
        this.photoUris = photoUris;
    }

    @Override
    public String getTitle()
    {
        return text(R.string.xlsx_construction_material_sheet_title);
    }

    @Override
    public ColumnLayout columnWidths()
    {
        List<ColumnLayout.ColumnWidth> widths = new ArrayList<>();
        widths.add(new ColumnLayout.ColumnWidth(1, 21.0));
        widths.add(new ColumnLayout.ColumnWidth(2, 15.0));
        widths.add(new ColumnLayout.ColumnWidth(3, 26.0));
        widths.add(new ColumnLayout.ColumnWidth(4, 19.0));
        widths.add(new ColumnLayout.ColumnWidth(5, 19.0));
        widths.add(new ColumnLayout.ColumnWidth(6, 19.0));
        // The three-argument form takes a column range, here columns 7 to 40, where photo links
        // are written from column 7 onward.
        widths.add(new ColumnLayout.ColumnWidth(7, 40, 23.0));
        return new ColumnLayout(15.0, 0.30, Collections.unmodifiableList(widths));
    }

    @Override
    public void fillSheet()
    {
        RowFormat fmt;
        Cell titleCell;

        fmt = new RowFormat(1, null);
        fmt.spacing = 0.4;
        fmt.shaded = true;
        fmt.height = 23.25;
        writer.beginRow(fmt);

        String title = text(R.string.xlsx_construction_material_sheet_title);
        titleCell = new InlineStringCell(title, 106).withSpan(5);
        writer.writeCell(1, titleCell);

        // Styled filler cells for the rest of the title row
        FormulaElement filler = new FormulaElement(107);
        // o_2.g gets style 107 for columns 2 to 4 and 108 for column 5, and its final result is
        // written to column 6.
        filler = o_2.g(writer, 2, filler, 107);
        filler = o_2.g(writer, 3, filler, 107);
        filler = o_2.g(writer, 4, filler, 107);
        filler = o_2.g(writer, 5, filler, 108);
        writer.writeCell(6, filler);

        writer.endRow();

        fmt = new RowFormat(2, null);
        fmt.height = 18;
        fmt.bold = true;
        fmt.spacing = 0.45;
        writer.beginRow(fmt);

        // The localized price header is filled with the currency display name for the settings
        // locale; when no currency comes back, an empty name is used.
        Currency currency = Currency.getInstance(settings.locale.get());
        String price = String.format(
            resources.getString(R.string.xlsx_construction_material_sheet_price),
            (currency != null)
                ? currency.getDisplayName()
                : ""
        );
        String date = text(R.string.xlsx_construction_material_sheet_date);
        String number = text(R.string.xlsx_construction_material_sheet_number);
        String name = text(R.string.xlsx_construction_material_sheet_material_name);
        String amount = text(R.string.xlsx_construction_material_sheet_amount);
        String unit = text(R.string.xlsx_construction_material_sheet_unit);

        writer.writeCell(1, new InlineStringCell(date, 35));
        writer.writeCell(2, new InlineStringCell(number, 24));
        writer.writeCell(3, new InlineStringCell(name, 24));
        writer.writeCell(4, new InlineStringCell(amount, 24));
        writer.writeCell(5, new InlineStringCell(unit, 24));
        writer.writeCell(6, new InlineStringCell(price, 24));
        if (!photoUris.isEmpty()) {
            String photo = text(R.string.xlsx_construction_material_sheet_photos);
            Cell photoCell = new InlineStringCell(photo, 14);
            writer.writeCell(7, photoCell);
        }
        writer.endRow();

        // Rows 1 and 2 hold the title and header, so data starts at row 3; every group adds at
        // least one row, so row > 3 later means some group was written.
        int row = 3;
        for (JobDetails group: materialGroups)
        {
            List<Material> materials = (List<Material>) group.materials.items;

            // A job with no materials still gets one row holding only its date, so the date is not
            // lost.
            if (materials.size() == 0) {
                fmt = new RowFormat(row++, null);
                fmt.height = 17;
                fmt.spacing = 0.4;
                writer.beginRow(fmt);
                writer.writeCell(1, new GenericValueCell<>(
                    toSerial(group.scheduledAt.toLocalDate()), 109
                ));
                writer.endRow();
                continue;
            }

            // One row per material; the date cell spans all rows of the group
            for(int i = 0; i < materials.size(); i++) {
                fmt = new RowFormat(row++, null);
                fmt.height = 17;
                fmt.spacing = 0.4;
                writer.beginRow(fmt);

                Material material = materials.get(i);
                // The unit column shows getUnit, unless the amount string is non-null and
                // non-empty, in which case getAmountCompat is shown instead.
                String unitMaterial = material.getUnit();
                if (material.getAmountString() != null && !material.getAmountString().isEmpty()) {
                    unitMaterial = material.getAmountCompat();
                }

                // Only a group's first row gets the date cell, spanning the group's further rows;
                // later rows get a FormulaElement with the same style 109. E.g. 3 materials give
                // rowSpan 2.
                if (i == 0) {
                    GenericValueCell<Long> cDate = new GenericValueCell<>(
                            toSerial(group.scheduledAt.toLocalDate()), 109
                    );
                    cDate.rowSpan = materials.size() - 1;
                    writer.writeCell(1, cDate);
                } else {
                    writer.writeCell(1, new FormulaElement(109));
                }

                writer.writeCell(2, new GenericValueCell<>(i + 1, 51));
                writer.writeCell(3, new InlineStringCell(
                        material.getName(), 111
                ));
                writer.writeCell(4, new GenericValueCell<>(
                        material.getAmount(), 52
                ));
                writer.writeCell(5, new InlineStringCell(unitMaterial, 53));
                writer.writeCell(6, new GenericValueCell<>(
                        material.getPrice(), 54
                ));

                // Photo cells are packed from column 7 and numbered only for photos whose last
                // path segment is in photoUris; with three photos and the second unmapped, photo1
                // and photo2 land in columns 7 and 8, linking the first and third.
                if (!photoUris.isEmpty()) {
                    int colIndex = 7;
                    int index = 1;
                    for (String photoUri: material.getPhotos()) {
                        Uri uri = Uri.parse(photoUri);
                        Uri mappedUri = photoUris.get(uri.getLastPathSegment());
                        if (mappedUri != null) {
                            // Locale.US keeps the label digits plain whatever the device locale.
                            String label = String.format(Locale.US, "photo%d", index);
                            Cell cPhoto = new InlineStringCell(label, 21);
                            cPhoto.hyperlink = mappedUri.toString();
                            writer.writeCell(colIndex++, cPhoto);
                            ++index;
                        }
                    }
                }

                writer.endRow();
            }
        }

        if (row > 3)
        {
            fmt = new RowFormat(row, null);
            fmt.height = 18;
            fmt.bold = true;
            fmt.shaded = true;
            fmt.spacing = 0.45;
            writer.beginRow(fmt);

            writer.writeCell(1, new InlineStringCell(
                text(R.string.xlsx_construction_material_sheet_sum),
                59
            ));

            filler = new FormulaElement(58);
            filler = o_2.g(writer, 2, filler, 58);
            filler = o_2.g(writer, 3, filler, 58);
            filler = o_2.g(writer, 4, filler, 58);
            writer.writeCell(5, filler);

            // Subtotal of column 6 from the first data row to the last; e.g. groups with 2 and 0
            // materials fill rows 3 to 5, so the sum row is 6 and the range is rows 3 to 5.
            CellRange range = new CellRange(3, row - 1, 6, 6);
            Cell cPrice = new SubtotalCell(9, range).withStyle(60);
            writer.writeCell(6, cPrice);
            writer.endRow();
        }
    }


    /**
     * Creates a sheet from a job list and photo map; the Resources and settings the constructor
     * also needs are not parameters, so an implementation supplies them.
     */
    public interface Factory
    {
        ConstructionMaterialSheet create(List<JobDetails> jobs, Map<String, Uri> photoUris);
    }
}
