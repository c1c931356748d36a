/*
 * Runs one of two stream jobs, chosen by kind. Kind 0 copies content from one uri to another
 * through a view model's content resolver; any other value writes an Excel export to a uri. source
 * and argument are untyped and cast according to kind, so the values passed to the constructor
 * must match the chosen kind or run throws ClassCastException.
 */
package app.viewimage;

import android.net.Uri;

import dates.DateRange;

import app.workers.export.ExcelExporter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kg.i_2;
import kg.t_2;
import kg.y;

import net.valnetra.buildo.ui.scope.global.view_image.ViewImageViewModel;

public final class StreamCopyTask implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object source;
    public final Uri uri;
    public final Object argument;

    public StreamCopyTask(Object source, Uri uri, Object argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.uri = uri;
        this.argument = argument;
    }

    @Override
    public final void run() throws IOException {
        // Any kind other than 0 falls to the export branch.
        switch (kind) {
            case 0: {
                // Copies the image at uri into the destination uri.
                ViewImageViewModel source = (ViewImageViewModel) this.source;
                Uri sourceUri = uri;
                Uri destinationUri = (Uri) argument;
                // Both streams are opened in one try-with-resources, output first, and are closed
                // on exit even if the copy throws.
                try (OutputStream androidOutputStream = source.contentResolver
                    .openOutputStream(destinationUri);
                     InputStream androidInputStream = source.contentResolver
                         .openInputStream(sourceUri);) {
                    y sink = a0.a_2.m(androidOutputStream);
                    t_2 androidSink = new t_2(
                        sink);
                    i_2 source_ = a0.a_2.c(
                        a0.a_2.o(androidInputStream));
                    androidSink.s(source_);
                    androidSink.close();
                    source_.close();
                }
                break;
            }
            default: {
                ExcelExporter source = (ExcelExporter) this.source;
                Uri destinationUri = uri;
                DateRange exportOptions = (DateRange) argument;
                // The stream is closed after export returns or throws, and an IOException goes to
                // the caller.
                try (OutputStream outputStream = source.contentResolver.openOutputStream(destinationUri)) {
                    source.export(outputStream, exportOptions);
                }
            }
        }
    }
}
