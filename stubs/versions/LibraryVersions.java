// Stands in for Firebase's LibraryVersionComponent under a made-up name: Extractor is its
// VersionExtractor, which reads one library version string from the app's context.
package versions;

public final class LibraryVersions {
    private LibraryVersions() {
    }

    public interface Extractor {
        String extract(Object context);
    }
}
