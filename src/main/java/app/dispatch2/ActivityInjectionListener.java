/*
 * Runs member injection into the activity when its context first becomes available. It uses the
 * activity's injected flag so that later callbacks do not inject a second time.
 */
package app.dispatch2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.valnetra.buildo.ui.activity.AppActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final BaseInjectedActivity activity;

    public ActivityInjectionListener(BaseInjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseInjectedActivity base = activity;
        // Inject only once, the first time a context becomes available.
        if (!base.injected) {
            // The flag is set before injecting, so a callback that re-enters during injection
            // finds it already set.
            base.injected = true;
            ((ActivityInjector) base.b()).injectActivity((AppActivity) base);
        }
    }
}
