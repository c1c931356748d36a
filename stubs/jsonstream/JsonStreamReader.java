// Stands in for Gson's streaming JsonReader under the name the legacy backup importer uses; the
// reading is json.JsonStreamReader's.
package jsonstream;

import java.io.Reader;

public class JsonStreamReader extends json.JsonStreamReader {
    public JsonStreamReader(Reader in) {
        super(in);
    }
}
