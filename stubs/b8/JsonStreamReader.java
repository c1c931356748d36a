// Gson's streaming JsonReader under its obfuscated package, as the weather service gets it from
// t7.JsonDeserializer.createReader.
package b8;

import java.io.Reader;

public class JsonStreamReader extends json.JsonStreamReader {
    public JsonStreamReader(Reader in) {
        super(in);
    }
}
