// Stands in for Okio's BufferedSource (okio.BufferedSource) under its obfuscated name: G() is
// readUtf8(). It is buffers.BufferedSource, so one source serves every name.
package kg;

import java.io.Closeable;
import java.io.IOException;

public interface i_2 extends buffers.BufferedSource, Closeable {
    String G() throws IOException;
}
