// Stands in for Crashlytics' BreadcrumbAnalyticsEventReceiver under a made-up name: the source of
// breadcrumbs taken from analytics events; b registers a handler for them. Analytics never
// delivers events here, so the handlers are only kept.
package crash;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbEventReceiver implements s6.b_2 {
    public final List<s6.a_2> handlers = new ArrayList<>();

    @Override
    public synchronized void b(s6.a_2 handler) {
        handlers.add(handler);
    }
}
