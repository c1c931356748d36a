// Gson under the name the legacy backup importer uses: fromJson(JsonReader, Type) as
// deserialize, with the legacy models' keys named by u7.b_2 (the library's SerializedName under
// its obfuscated name).
package jsonparse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import jsonstream.JsonStreamReader;

public class JsonDeserializer {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        u7.b_2 name = field.getAnnotation(u7.b_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    public Object deserialize(JsonStreamReader in, Type type) {
        return gson.fromJson(in.reader, type);
    }
}
