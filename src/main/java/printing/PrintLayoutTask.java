/*
 * Carries one onLayout call of a PrintAdapterProxy so it can run later on the proxy's Handler. All
 * six values are stored unchanged at construction and passed in the same order to the delegate's
 * onLayout when run is called. The delegate therefore answers through the original
 * LayoutResultCallback and sees the original cancellation signal.
 */
package printing;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

public final class PrintLayoutTask implements Runnable {
    public final CancellationSignal cancellationSignal;
    public final Bundle extras;
    public final PrintAttributes newAttributes;
    public final PrintAttributes oldAttributes;
    public final PrintAdapterProxy owner;
    public final PrintDocumentAdapter.LayoutResultCallback resultCallback;

    public PrintLayoutTask(PrintAdapterProxy owner, PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback resultCallback, Bundle extras) {
        this.owner = owner;
        this.oldAttributes = oldAttributes;
        this.newAttributes = newAttributes;
        this.cancellationSignal = cancellationSignal;
        this.resultCallback = resultCallback;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.owner.delegate.onLayout(this.oldAttributes, this.newAttributes, this.cancellationSignal, this.resultCallback, this.extras);
    }
}
