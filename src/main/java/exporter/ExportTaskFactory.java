package exporter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import app.progress.ExportProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.valnetra.buildo.R;
import net.valnetra.buildo.render.data.DataRenderer;
import net.valnetra.buildo.render.data.ExportData;

import p8.a_2;

import printing.ServiceHolder;

import progress.ProgressReporter;

/**
 * Makes the PDF export jobs: a job loads the renderer's data (and the photos it names), lays it
 * out on A4 pages of a PdfDocument and writes "defaultFileName.pdf" to the app's cache; the file's
 * path then goes to the shared export progress. Progress messages go to progress, which the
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
            exportProgress.finish(file.getPath());
        });
    }

    public a_2 create(DataRenderer renderer, String templateName, String defaultFileName) {
        return exportPdf(renderer, templateName, defaultFileName);
    }

    public a_2 createExportJob(DataRenderer renderer, String templateName, String defaultFileName) {
        return exportPdf(renderer, templateName, defaultFileName);
    }

    /** Writes the title and the text, wrapped to the page width, on as many pages as it takes. */
    public void writePdf(String title, String text, OutputStream out) throws IOException {
        PdfDocument document = new PdfDocument();
        Paint paint = new Paint();
        paint.setTextSize(10);
        float width = PAGE_WIDTH - 2 * MARGIN;
        int pageNumber = 0;
        PdfDocument.Page page = null;
        Canvas canvas = null;
        int y = PAGE_HEIGHT;
        String rest = title + "\n" + text;
        for (String paragraph : rest.split("\n")) {
            do {
                if (y + LINE_HEIGHT > PAGE_HEIGHT - MARGIN) {
                    if (page != null) {
                        document.finishPage(page);
                    }
                    page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, ++pageNumber).create());
                    canvas = page.getCanvas();
                    y = MARGIN;
                }
                int count = Math.max(1, paint.breakText(paragraph, true, width, null));
                count = Math.min(count, paragraph.length());
                y += LINE_HEIGHT;
                canvas.drawText(paragraph, 0, count, MARGIN, y, paint);
                paragraph = paragraph.substring(count);
            } while (!paragraph.isEmpty());
        }
        document.finishPage(page);
        document.writeTo(out);
        document.close();
    }
}
