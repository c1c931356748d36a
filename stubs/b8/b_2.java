// Stands in for Gson's streaming JsonWriter (com.google.gson.stream.JsonWriter) under its
// obfuscated name and members, as the backup exporter calls them; Android's
// android.util.JsonWriter, which has the same API, does the writing. As in the shrunk library,
// the members declare no IOException; one still passes to the caller unchecked.
package b8;

import android.util.JsonWriter;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;

public class b_2 implements Closeable {
    private final JsonWriter writer;

    public b_2(Writer out) {
        writer = new JsonWriter(out);
    }

    // setIndent
    public void p0(String indent) {
        writer.setIndent(indent);
    }

    // beginArray
    public b_2 g() {
        try {
            writer.beginArray();
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // endArray
    public b_2 G() {
        try {
            writer.endArray();
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // beginObject
    public b_2 v() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // endObject
    public b_2 L() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // name
    public b_2 O(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // value(String)
    public b_2 A0(String value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // value(boolean)
    public b_2 B0(boolean value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // value(Boolean)
    public b_2 y0(Boolean value) {
        try {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.value(value);
            }
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // value(long)
    public b_2 x0(long value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // value(double)
    public b_2 w0(double value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    // value(Number)
    public b_2 z0(Number value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw unchecked(e);
        }
        return this;
    }

    public void flush() {
        try {
            writer.flush();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }

    private static <E extends Throwable> E unchecked(Throwable e) throws E {
        throw (E) e;
    }
}
