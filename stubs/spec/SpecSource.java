// Stands in for the JSON report parser of Firebase Crashlytics under a made-up name: SpecReader is
// its ObjectParser, reading one object (a file of a report's files payload) from a JsonReader.
package spec;

import android.util.JsonReader;

import java.io.IOException;

public final class SpecSource {
    private SpecSource() {
    }

    public interface SpecReader {
        Object readFileSpec(JsonReader reader) throws IOException;
    }
}
