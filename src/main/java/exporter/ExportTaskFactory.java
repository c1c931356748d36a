package exporter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.adapter.DispatchingAdapter;
import app.dispatch.EventDispatcher;
import app.photos.PhotoDirectory;
import app.progress.ExportProgress;

import com.samskivert.mustache.Mustache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.valnetra.buildo.render.data.DataRenderer;
import net.valnetra.buildo.render.data.ExportData;

import p8.a_2;

import printing.ServiceHolder;

import progress.ProgressReporter;

/**
 * Makes the PDF export jobs: a job loads the renderer's data into an ExportData (with the labels
 * its template names, the company details from the settings and the photos it shows), renders it
 * with the template's Mustache page (res/raw/templateName.html) into "defaultFileName.html" in the
 * app's cache, beside copies of the photos, and prints that page: EventDispatcher tag 12 loads it
 * into a WebView of the running activity and hands the WebView's document to PrintManager. Progress
 * messages go to progress, which the tasks also read as resultChannel and exportState.
 */
public class ExportTaskFactory {
    public static final Pattern LABEL = Pattern.compile("translation\\.(\\w+)");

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

    /** The job printing the renderer's data with the template's page as defaultFileName. */
    public a_2 exportPdf(DataRenderer renderer, String templateName, String defaultFileName) {
        // The page is written on the job's thread; the WebView part starts on the main thread.
        return new c9.i_2<>(new c9.j_2<>(() -> render(renderer, templateName, defaultFileName)).m(o8.b_2.a()),
                new EventDispatcher(this, defaultFileName, 12)).j(new DispatchingAdapter(this, 11));
    }

    public a_2 create(DataRenderer renderer, String templateName, String defaultFileName) {
        return exportPdf(renderer, templateName, defaultFileName);
    }

    public a_2 createExportJob(DataRenderer renderer, String templateName, String defaultFileName) {
        return exportPdf(renderer, templateName, defaultFileName);
    }

    /** Writes the page of the renderer's data and the photos it shows; returns the page's file. */
    public File render(DataRenderer renderer, String templateName, String defaultFileName) throws IOException {
        Resources resources = context.getResources();
        String template = readRaw(templateName);
        Object data = renderer.fetchData();
        ExportData exportData = new ExportData(data);
        exportData.setPhotos(renderer.toStrings(data));
        // The labels are the app's strings that the template names as translation.<string name>.
        Map<String, String> translation = new HashMap<>();
        for (Matcher label = LABEL.matcher(template); label.find(); ) {
            translation.put(label.group(1), resources.getString(resources.getIdentifier(label.group(1), "string", context.getPackageName())));
        }
        exportData.setTranslation(translation);
        SharedPreferences settings = renderer.converter.preferences;
        exportData.setCompany(new ExportData.CompanyData(settings.getString("COMPANY_NAME", ""),
                settings.getString("COMPANY_ADDRESS", ""), settings.getString("COMPANY_EMAIL", ""),
                settings.getString("COMPANY_PHONE", "")));
        File dir = new File(context.getCacheDir(), "exports");
        dir.mkdirs();
        File photos = new PhotoDirectory(context).findPhotoDirectory();
        for (String photo : exportData.getPhotos()) {
            Files.copy(new File(photos, photo).toPath(), new File(dir, photo).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File page = new File(dir, defaultFileName + ".html");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(page), StandardCharsets.UTF_8)) {
            // A template takes the page's head, shared by all of them, as the partial export_head.
            Mustache.compiler().withLoader(name -> new StringReader(readRaw(name))).compile(template).execute(exportData, out);
        }
        return page;
    }

    /** The text of the raw resource of that name. */
    public String readRaw(String name) throws IOException {
        Resources resources = context.getResources();
        try (InputStream in = resources.openRawResource(resources.getIdentifier(name, "raw", context.getPackageName()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
