// Stands in for androidx.browser's CustomTabsClient under its obfuscated name: a is the bound
// browser's Custom Tabs service (a.N(callback) is newSession), b the service's component name.
package o;

import android.content.ComponentName;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

public class b_2 {

    /** The bound Custom Tabs service; N(callback) opens a new session. */
    public static final class Service {
        public final ICustomTabsService service;

        public Service(ICustomTabsService service) {
            this.service = service;
        }

        public boolean N(a.a_2 callback) throws RemoteException {
            return service.newSession(callback);
        }
    }

    public final Service a;
    public final ComponentName b;

    public b_2(ICustomTabsService service, ComponentName componentName) {
        this.a = new Service(service);
        this.b = componentName;
    }
}
