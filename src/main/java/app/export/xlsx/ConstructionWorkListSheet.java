/*
 * Builds a sheet of work descriptions per scheduled job: a title row, a header row, one row per
 * description under the job's date, and a closing row of styled cells without totals. fillSheet
 * writes rows in ascending order, each between writer.beginRow and writer.endRow, and counts rows
 * so the closing row follows the last group. Photo links and their header are written only when
 * photoUris is non-empty.
 */
package app.export.xlsx;

import android.content.res.Resources;
import android.net.Uri;

import androidx.appcompat.widget.o_2;

import sheets.SheetBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.JobDetails;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;

import cells.Cell;
import cells.ColumnLayout;
import cells.RowFormat;

import spreadsheet.FormulaElement;
import spreadsheet.GenericValueCell;
import spreadsheet.InlineStringCell;

public class ConstructionWorkListSheet extends SheetBase
{
    public final List<JobDetails> groups;
    /**
     * Keyed by a photo's last path segment; an empty map removes the photo header and every photo
     * cell.
     */
    public final Map<String, Uri> photoUris;

    public ConstructionWorkListSheet(
        Resources resources,
        List<JobDetails> groups,
        Map<String, Uri> photoUris
    ) {
        super(resources);
        this.groups = groups;
        this.photoUris = photoUris;
    }

    @Override
    public String getTitle()
    {
        return text(R.string.xlsx_construction_work_list_sheet_title);
    }

    @Override
    public ColumnLayout columnWidths()
    {
        List<ColumnLayout.ColumnWidth> widths = new ArrayList<>();
        widths.add(new ColumnLayout.ColumnWidth(1, 16.0));
        widths.add(new ColumnLayout.ColumnWidth(2, 14.0));
        // Column 3 holds the description text; photo links start at column 4, the last column
        // given a width.
        widths.add(new ColumnLayout.ColumnWidth(3, 60.0));
        widths.add(new ColumnLayout.ColumnWidth(4, 19.0));
        return new ColumnLayout(15.0, 0.30, Collections.unmodifiableList(widths));
    }

    @Override
    public void fillSheet()
    {
        RowFormat fmt;
        fmt = new RowFormat(1, null);
        fmt.height = 25;
        fmt.spacing = 0.45;
        fmt.shaded = true;
        fmt.bold = true;
        writer.beginRow(fmt);

        String title = text(R.string.xlsx_construction_work_list_sheet_title);
        Cell titleCell = new InlineStringCell(title, 98).withSpan(2);
        writer.writeCell(1, titleCell);

        // Styled filler cells for the rest of the title row
        FormulaElement filler = new FormulaElement(99);
        filler = o_2.g(writer, 2, filler, 100);
        writer.writeCell(3, filler);
        writer.endRow();

        fmt = new RowFormat(2, null);
        fmt.height = 18;
        fmt.spacing = 0.45;
        fmt.bold = true;
        writer.beginRow(fmt);

        String date = text(R.string.xlsx_construction_work_list_sheet_date);
        String number = text(R.string.xlsx_construction_work_list_sheet_number);
        String description = text(R.string.xlsx_construction_work_list_sheet_description);

        writer.writeCell(1, new InlineStringCell(date, 61));
        writer.writeCell(2, new InlineStringCell(number, 31));
        writer.writeCell(3, new InlineStringCell(description, 62));
        if (!photoUris.isEmpty()) {
            String photo = text(R.string.xlsx_construction_work_list_sheet_photos);
            Cell photoCell = new InlineStringCell(photo, 30);
            writer.writeCell(4, photoCell);
        }
        writer.endRow();

        // Data starts at row 3 after the title and header; every group adds at least one row, so
        // row > 3 later means some group was written.
        int row = 3;
        for (JobDetails group: groups)
        {
            List<Description> descriptions = (List<Description>) group.descriptions.items;

            // A job with no descriptions still gets one row with its date, plus cells built from
            // styles 32 and 63 in columns 2 and 3, the same styles used by the number and
            // description cells.
            if (descriptions.size() == 0) {
                fmt = new RowFormat(row++, null);
                fmt.height = 17;
                fmt.spacing = 0.4;
                writer.beginRow(fmt);
                writer.writeCell(1, new GenericValueCell<>(
                    toSerial(group.scheduledAt.toLocalDate()), 101
                ));
                filler = new FormulaElement(32);
                filler = o_2.g(writer, 2, filler, 63);
                writer.writeCell(3, filler);
                writer.endRow();
                continue;
            }

            // One row per description; the date cell spans all rows of the group
            for(int i = 0; i < descriptions.size(); i++) {
                fmt = new RowFormat(row++, null);
                fmt.height = 17;
                fmt.spacing = 0.4;

                writer.beginRow(fmt);

                // Only a group's first row writes the date, spanning the further rows; later rows
                // get a FormulaElement with the same style 101. E.g. 4 descriptions give rowSpan
                // 3.
                if (i < 1) {
                    GenericValueCell<Long> cDate = new GenericValueCell<>(
                            toSerial(group.scheduledAt.toLocalDate()), 101
                    );
                    cDate.rowSpan = descriptions.size() - 1;
                    writer.writeCell(1, cDate);
                } else {
                    writer.writeCell(1, new FormulaElement(101));
                }

                writer.writeCell(2, new GenericValueCell<>(
                        i + 1, 32
                ));

                writer.writeCell(3, new InlineStringCell(
                        descriptions.get(i).getContent(), 63
                ));

                // Here the column is 4 + j and the label is photo(j + 1), both taken from the
                // photo's place in the list, so an unmapped photo leaves a gap: with photos a, b,
                // c and b unmapped, photo1 goes to column 4 and photo3 to column 6.
                if (!photoUris.isEmpty()) {
                    for (int j = 0; j < descriptions.get(i).getPhotos().size(); j++) {
                        Uri uri = Uri.parse(descriptions.get(i).getPhotos().get(j));
                        Uri fileUri = photoUris.get(uri.getLastPathSegment());
                        if (fileUri != null) {
                            String label = String.format(Locale.US, "photo%d", j + 1);
                            Cell cPhoto = new InlineStringCell(label, 21);
                            cPhoto.hyperlink = fileUri.toString();
                            writer.writeCell(4 + j, cPhoto);
                        }
                    }
                }
                writer.endRow();
            }
        }

        // Written only if some group produced a row; it holds only the FormulaElement and o_2.g
        // cells in columns 1 to 3, with no total.
        if (row > 3)
        {
            fmt = new RowFormat(row, null);
            fmt.bold = true;
            fmt.height = 18;
            fmt.spacing = 0.45;
            writer.beginRow(fmt);
            filler = new FormulaElement(59);
            filler = o_2.g(writer, 1, filler, 68);
            filler = o_2.g(writer, 2, filler, 69);
            writer.writeCell(3, filler);
            writer.endRow();
        }
    }


    /**
     * Creates a sheet from the job list and photo map; the Resources the constructor needs is not
     * a parameter here.
     */
    public interface Factory
    {
        ConstructionWorkListSheet create(List<JobDetails> groups, Map<String, Uri> photoUris);
    }
}
