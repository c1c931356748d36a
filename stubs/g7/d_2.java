// Stands in for Firebase encoders' JSON data encoder under its obfuscated name: a writes a value
// as JSON text (android's JSONObject.wrap: maps, collections, arrays, numbers, strings) to the
// writer and flushes it.
package g7;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;

public class d_2 implements e7.a_2 {

    public void a(Object value, Writer writer) throws IOException {
        Object json = JSONObject.wrap(value instanceof v2.o_2 ? ((v2.o_2) value).a : value);
        if (json == null) {
            throw new e7.c_2("Couldn't encode " + value.getClass().getName());
        }
        writer.write(json instanceof String ? JSONObject.quote((String) json) : json.toString());
        writer.flush();
    }
}
