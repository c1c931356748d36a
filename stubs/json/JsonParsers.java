// Stands in for the Firebase crash reporter's JSON transform (its ObjectParser callbacks and
// value readers): reads what android.util.JsonReader meets next into plain Java values, objects
// as maps, arrays as lists, numbers as Double, strings, booleans and null.
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonParsers {
    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    public static Object readValue(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_OBJECT:
                return readObject(in);
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(readValue(in));
                }
                in.endArray();
                return list;
            case NUMBER:
                return in.nextDouble();
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                return in.nextString();
        }
    }

    public static Map<String, Object> readObject(JsonReader in) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        in.beginObject();
        while (in.hasNext()) {
            map.put(in.nextName(), readValue(in));
        }
        in.endObject();
        return map;
    }
}
