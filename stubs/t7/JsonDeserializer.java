// Stands in for Gson under the name the weather service uses, with fromJson(JsonReader, Type) as
// deserialize, newJsonReader as createReader and assertFullConsumption as verify (inherited from
// t7.i_2, which does the mapping).
package t7;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;

import json.JsonStreamReader;

public class JsonDeserializer extends i_2 {
    public b8.JsonStreamReader createReader(Reader in) {
        return new b8.JsonStreamReader(in);
    }

    public Object deserialize(JsonStreamReader in, Type type) {
        try {
            return read(in, type);
        } catch (EOFException empty) {
            return null;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new s_2(e);
        }
    }
}
