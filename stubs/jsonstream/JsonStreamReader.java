// Gson's streaming JsonReader under the name the legacy backup importer uses. It wraps the
// library's reader (handed to jsonparse.JsonDeserializer), as peek() answers the token as the
// shrunk library's int (JsonToken's ordinal + 1: 5 NAME, ... 10 END_DOCUMENT).
package jsonstream;

import com.google.gson.stream.JsonReader;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

public class JsonStreamReader implements Closeable {
    public final JsonReader reader;

    public JsonStreamReader(Reader in) {
        reader = new JsonReader(in);
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public int peek() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
