/*
 * On each call, supplies either a new FileInputStream for a file or a stored WebView returned
 * unchanged, depending on kind.
 */
package app.report.export;

import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class FileInputSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final int kind;
    public final Object source;

    public FileInputSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() throws FileNotFoundException {
        // Kinds 0 and 1 both open the File for reading and throw FileNotFoundException if it is
        // missing or cannot be read; any other kind returns the WebView.
        switch (this.kind) {
            case 0:
                File source = (File) this.source;
                return new FileInputStream(source);
            case 1:
                File source2 = (File) this.source;
                return new FileInputStream(source2);
            default:
                return (WebView) this.source;
        }
    }
}
