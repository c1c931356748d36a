// Stands in for Hilt's BroadcastReceiverComponentManager under a made-up name: fromContext is
// generatedComponent(Context).
package injection;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public final class Components {
    private Components() {
    }

    public static Object fromContext(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
