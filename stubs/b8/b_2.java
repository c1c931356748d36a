// Gson's streaming JsonWriter (com.google.gson.stream.JsonWriter) under its obfuscated name and
// members, as the backup exporter calls them. As in the shrunk library, the members declare no
// IOException; one still passes to the caller unchecked.
package b8;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class b_2 extends JsonWriter {
    private interface Step {
        void run() throws IOException;
    }

    public b_2(Writer out) {
        super(out);
    }

    private b_2 call(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw b_2.<RuntimeException>unchecked(e);
        }
        return this;
    }

    private static <E extends Throwable> E unchecked(Throwable e) throws E {
        throw (E) e;
    }

    // setIndent
    public void p0(String indent) {
        setIndent(indent);
    }

    // beginArray
    public b_2 g() {
        return call(this::beginArray);
    }

    // endArray
    public b_2 G() {
        return call(this::endArray);
    }

    // beginObject
    public b_2 v() {
        return call(this::beginObject);
    }

    // endObject
    public b_2 L() {
        return call(this::endObject);
    }

    // name
    public b_2 O(String name) {
        return call(() -> name(name));
    }

    // value(String)
    public b_2 A0(String value) {
        return call(() -> value(value));
    }

    // value(boolean)
    public b_2 B0(boolean value) {
        return call(() -> value(value));
    }

    // value(Boolean)
    public b_2 y0(Boolean value) {
        return call(() -> value(value));
    }

    // value(long)
    public b_2 x0(long value) {
        return call(() -> value(value));
    }

    // value(double)
    public b_2 w0(double value) {
        return call(() -> value(value));
    }

    // value(Number)
    public b_2 z0(Number value) {
        return call(() -> value(value));
    }
}
