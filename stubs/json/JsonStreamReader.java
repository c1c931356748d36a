// Stands in for Gson's streaming JsonReader (com.google.gson.stream.JsonReader): Android's
// android.util.JsonReader, which has the same API, does the reading. peek() answers the token
// as the stored int of the token enum (ordinal + 1: 1 BEGIN_ARRAY ... 5 NAME, 6 STRING,
// 7 NUMBER, 8 BOOLEAN, 9 NULL, 10 END_DOCUMENT).
package json;

import android.util.JsonReader;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

public class JsonStreamReader implements Closeable {
    private final JsonReader reader;

    public JsonStreamReader(Reader in) {
        reader = new JsonReader(in);
        reader.setLenient(true);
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

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public void nextNull() throws IOException {
        reader.nextNull();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public long nextLong() throws IOException {
        return reader.nextLong();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
