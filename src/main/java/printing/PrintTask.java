package printing;

import android.os.Handler;
import android.print.PrintDocumentAdapter;

/** A WebView's print adapter run on the given handler's thread, as one export prints it. */
public class PrintTask extends PrintAdapterProxy {
    public PrintTask(PrintDocumentAdapter delegate, Handler handler) {
        super(delegate, handler);
    }
}
