// Gson under the name the weather service uses: newJsonReader as createReader, fromJson(JsonReader,
// Type) as deserialize, and verify for the library's check that nothing follows the value read.
package t7;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;

public class JsonDeserializer extends i_2 {
    public b8.JsonStreamReader createReader(Reader in) {
        return new b8.JsonStreamReader(in);
    }

    public Object deserialize(JsonReader in, Type type) {
        return gson.fromJson(in, type);
    }

    public static void verify(Object value, JsonReader in) {
        try {
            if (value != null && in.peek() != JsonToken.END_DOCUMENT) {
                throw new s_2("JSON document was not fully consumed.");
            }
        } catch (IOException e) {
            throw new s_2(e);
        }
    }
}
