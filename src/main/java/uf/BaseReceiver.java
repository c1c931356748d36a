package uf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import net.valnetra.core.boot.BootBroadcastReceiver;

/**
 * Hilt base for BootBroadcastReceiver: injects its members once, on the first broadcast.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    /**
     * The generated component is cast to this type to inject the receiver.
     */
    public interface Injector {
        void injectBootBroadcastReceiver(BootBroadcastReceiver receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((Injector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectBootBroadcastReceiver((BootBroadcastReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
