// Gson's streaming JsonReader under its obfuscated name and members, as the backup version checks
// call them: g() beginObject, w0() nextName, v0() nextLong.
package b8;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends json.JsonStreamReader {
    public a_2(Reader in) {
        super(in);
    }

    public void g() throws IOException {
        beginObject();
    }

    public String w0() throws IOException {
        return nextName();
    }

    public long v0() throws IOException {
        return nextLong();
    }
}
