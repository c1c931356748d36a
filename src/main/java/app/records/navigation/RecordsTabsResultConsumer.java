/*
 * Consumes results for a RecordsTabsFragment. Kind 0 reports an empty result with a toast, and any
 * other kind launches the received Intent through the fragment's exportLauncher.
 */
package app.records.navigation;

import android.content.Intent;
import android.widget.Toast;

import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class RecordsTabsResultConsumer
        implements Consumer {

    public final RecordsTabsFragment fragment;
    public final int kind;

    public RecordsTabsResultConsumer(RecordsTabsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                RecordsTabsFragment fragment = this.fragment;
                // obj is ignored here; 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.getContext(), "no records found", 0).show();
                return;
            }
            default: {
                RecordsTabsFragment tmpThis = fragment;
                Intent intent = (Intent) obj;
                // The cast above is outside the try, so a non-Intent throws to the caller.
                // Failures in the analytics call or the launch are caught and passed to p6.e.a().c
                // instead, and a throwing analytics call skips the launch.
                try {
                    tmpThis.analytics.a("record_email_send", null);
                    tmpThis.exportLauncher.launch(intent, null);
                } catch (Throwable exc) {
                    p6.e.a().c(exc);
                }
                return;
            }
        }
    }
}
