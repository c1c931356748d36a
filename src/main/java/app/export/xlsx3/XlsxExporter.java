/*
 * Writes the machine usage workbook to a stream. writeWorkbook loads the theme and style XML from
 * raw resources, builds the writer chain and reads all machines once. It then writes the summary
 * sheet, followed by one sheet per machine, before finishing the workbook. The same machine list
 * drives both the summary columns and the per-machine sheets.
 */
package app.export.xlsx3;

import android.content.ContentResolver;
import android.content.res.Resources;

import app.data.dao.MachineDao;

import dates.DateRange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import kg.i_2;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import workbook.SheetWriter;

import xlsx.XlsxWriter;

import styles.StyleSheet;

public class XlsxExporter {
    public final Resources resources;
    public final ContentResolver contentResolver;
    public final MachineDao machineRepository;
    public final MachinesSummarySheet.Factory summarySheetFactory;
    public final MachineSheet.Factory machineSheetFactory;

    public XlsxExporter(Resources resources, ContentResolver contentResolver,
                        MachineDao machineRepository, MachinesSummarySheet.Factory summarySheetFactory,
                        MachineSheet.Factory machineSheetFactory) {
        this.resources = resources;
        this.contentResolver = contentResolver;
        this.machineRepository = machineRepository;
        this.summarySheetFactory = summarySheetFactory;
        this.machineSheetFactory = machineSheetFactory;
    }

    public final void writeWorkbook(OutputStream outputStream, DateRange exportOptions) throws IOException {
        final StyleSheet styleSheet = new StyleSheet(1);
        // If either resource cannot be read, an empty string is passed on and the export does not
        // fail.
        final String theme = readRawResource(R.raw.machines_xlsx_theme1);
        final String styles = readRawResource(R.raw.machines_xlsx_styles);
        final XlsxWriter xlsxWriter = new XlsxWriter(outputStream, styleSheet, styles, theme);
        final SheetWriter sheetWriter = new SheetWriter(xlsxWriter);
        // Read once, so the summary sheet and the per-machine sheets work from the same machine
        // list.
        final List<MachineEntity> machines = machineRepository.getAll();
        // The summary sheet is written first; the per-machine sheets follow in list order.
        summarySheetFactory.create(machines, exportOptions).writeTo(sheetWriter);
        for (MachineEntity machine : machines) {
            machineSheetFactory.create(machine, exportOptions).writeTo(sheetWriter);
        }
        // Called once, after every sheet has been written.
        sheetWriter.finish();
    }

    // Returns the resource as text, or an empty string if it cannot be read.
    public final String readRawResource(int resourceId) {
        // The try-with-resources closes the source whether reading succeeds or fails.
        try (final i_2 source = a0.a_2.c(a0.a_2.o(resources.openRawResource(resourceId)))) {
            return source.G();
        } catch (IOException e) {
            p6.e.a().c(e);
            return "";
        }
    }

}
