package exporter;

import android.content.Context;

import app.progress.ExportProgress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.valnetra.buildo.R;
import net.valnetra.buildo.render.data.DataRenderer;
import net.valnetra.buildo.render.data.ExportData;

import p8.a_2;

import printing.ServiceHolder;

import progress.ProgressReporter;

/**
 * Makes the PDF export jobs: a job loads the renderer's data (and the photos it names), lays it
 * out on A4 pages of a PDF and writes "defaultFileName.pdf" to the app's cache; the service running
 * the job then finishes the shared export progress. Progress messages go to progress, which the
 * tasks also read as resultChannel and exportState.
 */
public class ExportTaskFactory {
    public static final int PAGE_WIDTH = 595;
    public static final int PAGE_HEIGHT = 842;
    public static final int MARGIN = 40;
    public static final int LINE_HEIGHT = 14;

    public final Context context;
    public final ExportProgress exportProgress;
    public final ServiceHolder serviceHolder;
    public final ProgressReporter progress = new ProgressReporter();
    public final ProgressReporter resultChannel = progress;
    public final ProgressReporter exportState = progress;

    public ExportTaskFactory(Context context, ExportProgress exportProgress, ServiceHolder serviceHolder) {
        this.context = context;
        this.exportProgress = exportProgress;
        this.serviceHolder = serviceHolder;
    }

    /** The job exporting the renderer's data under the template's name to defaultFileName.pdf. */
    public a_2 exportPdf(DataRenderer renderer, String templateName, String defaultFileName) {
        return new x8.f_2(() -> {
            progress.setMessage(R.string.progress_message_rendering_template, "");
            Object data = renderer.fetchData();
            ExportData exportData = new ExportData(data);
            exportData.setPhotos(renderer.toStrings(data));
            File dir = new File(context.getCacheDir(), "exports");
            dir.mkdirs();
            File file = new File(dir, defaultFileName + ".pdf");
            try (OutputStream out = new FileOutputStream(file)) {
                writePdf(templateName, String.valueOf(exportData.getData()), out);
            }
            // The foreground task service marks the shared progress finished when this job completes.
        });
    }

    public a_2 create(DataRenderer renderer, String templateName, String defaultFileName) {
        return exportPdf(renderer, templateName, defaultFileName);
    }

    public a_2 createExportJob(DataRenderer renderer, String templateName, String defaultFileName) {
        return exportPdf(renderer, templateName, defaultFileName);
    }

    /**
     * Writes the title and the text, wrapped to the page width, on as many A4 pages as it takes: a
     * plain PDF 1.4 file in the standard Helvetica font, put together here byte by byte (the
     * framework's PdfDocument needs a native library), characters outside Latin-1 becoming '?'.
     */
    public void writePdf(String title, String text, OutputStream out) throws IOException {
        // Helvetica at 10 pt averages about 5 pt a character.
        int perLine = (PAGE_WIDTH - 2 * MARGIN) / 5;
        int perPage = (PAGE_HEIGHT - 2 * MARGIN) / LINE_HEIGHT;
        List<String> lines = new ArrayList<>();
        for (String paragraph : (title + "\n" + text).split("\n")) {
            do {
                int count = Math.min(perLine, paragraph.length());
                lines.add(paragraph.substring(0, count));
                paragraph = paragraph.substring(count);
            } while (!paragraph.isEmpty());
        }
        // Objects 1 to 3 are the catalog, the page tree and the font; each page then takes two,
        // the page and its content stream.
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int first = 0, page = 0; first < lines.size(); first += perPage, page++) {
            kids.append(4 + 2 * page).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + (lines.size() + perPage - 1) / perPage + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int first = 0; first < lines.size(); first += perPage) {
            StringBuilder content = new StringBuilder("BT /F1 10 Tf " + LINE_HEIGHT + " TL " + MARGIN + " "
                    + (PAGE_HEIGHT - MARGIN) + " Td\n");
            for (String line : lines.subList(first, Math.min(lines.size(), first + perPage))) {
                content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                        .append(") Tj T*\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (objects.size() + 2) + " 0 R >>");
            objects.add("<< /Length " + latin1(content.toString()).length + " >>\nstream\n" + content + "\nendstream");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        pdf.write(latin1("%PDF-1.4\n"));
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.size()));
            pdf.write(latin1((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n"));
        }
        xref.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(pdf.size()).append("\n%%EOF\n");
        pdf.write(latin1(xref.toString()));
        pdf.writeTo(out);
    }

    public static byte[] latin1(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
