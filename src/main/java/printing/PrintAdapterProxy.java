/*
 * Wraps another PrintDocumentAdapter and replays each print callback on the given Handler instead
 * of the calling thread. onLayout and onWrite forward their arguments unchanged through
 * PrintLayoutTask and PrintWriteTask. onFinish runs PrintFinishTask kind 0, which also calls b on
 * subscriptions after the delegate finishes. Posting keeps the callbacks in the order they arrive.
 */
package printing;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

public class PrintAdapterProxy extends PrintDocumentAdapter {
    public final PrintDocumentAdapter delegate;
    public final Handler handler;
    public final m9.b_2 subscriptions = new m9.b_2();

    public PrintAdapterProxy(PrintDocumentAdapter delegate, Handler handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public void onFinish() {
        this.handler.post(new PrintFinishTask(this, 0));
    }

    @Override
    public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        // The first attributes argument is the old set and the second is the new set, matching the
        // order of PrintLayoutTask's constructor.
        this.handler.post(new PrintLayoutTask(this, printAttributes, printAttributes2, cancellationSignal, layoutResultCallback, bundle));
    }

    @Override
    public void onStart() {
        this.handler.post(new androidx.activity.d_2(this, 1));
    }

    @Override
    public void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        this.handler.post(new PrintWriteTask(this, pageRangeArr, parcelFileDescriptor, cancellationSignal, writeResultCallback));
    }
}
