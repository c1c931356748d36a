// Gson's streaming JsonReader (com.google.gson.stream.JsonReader) under the name the backup
// importer uses.
package json;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public class JsonStreamReader extends JsonReader {
    public JsonStreamReader(Reader in) {
        super(in);
    }
}
