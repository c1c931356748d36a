// Gson (com.google.gson.Gson, a final class) under its obfuscated name, wrapping the library:
// e(json, type) is fromJson, j(value) is toJson. JSON that can't be read throws s_2, the
// library's JsonSyntaxException under the names the callers catch.
package t7;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class i_2 {
    public final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return (T) e(json, type);
    }

    public Object e(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new s_2(e);
        }
    }

    public String j(Object value) {
        return gson.toJson(value);
    }
}
