// Stands in for the Crashlytics BreadcrumbSource under its obfuscated name: b registers a handler
// for the breadcrumbs it produces.
package s6;

public interface b_2 {
    void b(a_2 handler);
}
