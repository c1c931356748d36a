// Gson under the name the record catalog loader uses: fromJson(String, Type) as deserialize.
package app.json;

import java.lang.reflect.Type;

public class JsonDeserializer extends t7.i_2 {
    public Object deserialize(String json, Type type) {
        return e(json, type);
    }
}
