// Stands in for the Crashlytics DisabledBreadcrumbSource under its obfuscated name: it produces no
// breadcrumbs, so a registered handler is never called.
package s6;

public class c_2 implements b_2 {
    @Override
    public void b(a_2 handler) {
    }
}
