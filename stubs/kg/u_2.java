// Stands in for Okio's RealBufferedSource (okio.RealBufferedSource) under its obfuscated name;
// the reading (G() is readUtf8()) is buffers.RealBufferedSource's; close() closes the stream.
package kg;

import java.io.IOException;
import java.io.InputStream;

public class u_2 extends buffers.RealBufferedSource implements i_2 {
    public u_2(InputStream source) {
        super(source);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
