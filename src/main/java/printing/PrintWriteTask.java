/*
 * Carries one onWrite call of a PrintAdapterProxy until the proxy's Handler runs it. The page
 * ranges, file descriptor, cancellation signal and WriteResultCallback are stored unchanged and
 * passed straight to the delegate's onWrite. The delegate therefore writes to the same descriptor
 * and reports through the same callback.
 */
package printing;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

public final class PrintWriteTask implements Runnable {
    public final CancellationSignal cancellationSignal;
    public final ParcelFileDescriptor descriptor;
    public final PrintAdapterProxy owner;
    public final PageRange[] pageRanges;
    public final PrintDocumentAdapter.WriteResultCallback resultCallback;

    public PrintWriteTask(PrintAdapterProxy owner, PageRange[] pageRanges, ParcelFileDescriptor descriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback resultCallback) {
        this.owner = owner;
        this.pageRanges = pageRanges;
        this.descriptor = descriptor;
        this.cancellationSignal = cancellationSignal;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        this.owner.delegate.onWrite(this.pageRanges, this.descriptor, this.cancellationSignal, this.resultCallback);
    }
}
