// Stands in for Okio's top-level functions (okio.Okio: source(InputStream), buffer(Source)) under
// the made-up name the XLSX exporter and the request body import: source hands the stream on,
// buffer wraps it in a buffers.RealBufferedSource.
package converters;

import java.io.InputStream;

import buffers.RealBufferedSource;

public class ConstructionStateConverter {
    public static InputStream source(InputStream in) {
        return in;
    }

    public static RealBufferedSource buffer(InputStream source) {
        return new RealBufferedSource(source);
    }
}
