// Stands in for Firebase's LibraryVersionComponent under a made-up name: Converter is its
// VersionExtractor, which reads one library version string from the app's context.
package converters;

public final class Converters {
    private Converters() {
    }

    public interface Converter {
        String minSdkVersion(Object context);
    }
}
