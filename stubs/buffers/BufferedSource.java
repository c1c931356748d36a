// Stands in for Okio's BufferedSource (okio.BufferedSource): bytes to be read, here from an
// input stream.
package buffers;

import java.io.InputStream;

public interface BufferedSource {
    InputStream inputStream();
}
