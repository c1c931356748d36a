// Stands in for AppAuth's CustomTabManager under its obfuscated name: bind(browser) connects to
// the browser's Custom Tabs service; b holds the connected client (null until then, or when the
// browser has none) and c is counted down once binding succeeded or failed.
package ma;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.browser.CustomTabManager;
import net.openid.appauth.internal.Logger;

public class e extends CustomTabManager {
    private final Context context;
    public final AtomicReference<o.b_2> b = new AtomicReference<>();
    public final CountDownLatch c = new CountDownLatch(1);
    private ServiceConnection connection;

    public e(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public synchronized void bind(String browserPackage) {
        if (connection != null) {
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.debug("CustomTabsService is connected");
                // The connected client gets no warm-up call here, unlike AppAuth, which calls
                // warmup(0) on it before storing it.
                b.set(new o.b_2(ICustomTabsService.Stub.asInterface(service), name));
                c.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.debug("CustomTabsService is disconnected");
                // A disconnect clears b without counting c down, unlike AppAuth, whose disconnect
                // also releases the latch.
                b.set(null);
            }
        };
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        intent.setPackage(browserPackage);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY)) {
            Logger.info("Unable to bind custom tabs service");
            c.countDown();
        }
    }

    @Override
    public synchronized void dispose() {
        if (connection == null) {
            return;
        }
        context.unbindService(connection);
        b.set(null);
        connection = null;
    }
}
