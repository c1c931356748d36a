// Stands in for Okio's Sink (okio.Sink) under its obfuscated name: where bytes go; here written
// straight from an array.
package kg;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface y extends Closeable, Flushable {
    void write(byte[] source, int offset, int byteCount) throws IOException;
}
