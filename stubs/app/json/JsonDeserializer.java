// Stands in for Gson under the name the record catalog loader uses: fromJson(String, Type) as
// deserialize (t7.i_2 does the mapping).
package app.json;

import java.lang.reflect.Type;

public class JsonDeserializer extends t7.JsonDeserializer {
    public Object deserialize(String json, Type type) {
        return e(json, type);
    }
}
