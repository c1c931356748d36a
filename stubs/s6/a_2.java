// Stands in for the Crashlytics BreadcrumbHandler under its obfuscated name; the app only keeps
// and hands these on, so it has no members of its own here.
package s6;

public interface a_2 {
}
