// Stands in for Okio's RealBufferedSink (okio.RealBufferedSink) under its obfuscated name: a
// BufferedSink over a Sink, here writing through to it unbuffered; s(source) is writeAll(source).
package kg;

import java.io.IOException;
import java.io.InputStream;

public final class t_2 implements h_2 {
    public final y sink;

    public t_2(y sink) {
        this.sink = sink;
    }

    @Override
    public void write(byte[] source, int offset, int byteCount) throws IOException {
        sink.write(source, offset, byteCount);
    }

    /**
     * Writing after close is not refused here; Okio throws IllegalStateException.
     */
    @Override
    public h_2 b(byte[] source, int offset, int byteCount) {
        try {
            write(source, offset, byteCount);
        } catch (IOException e) {
            throw t_2.<RuntimeException>unchecked(e);
        }
        return this;
    }

    @Override
    public h_2 r0(j_2 byteString) {
        return b(byteString.data, 0, byteString.data.length);
    }

    @Override
    public long writeAll(buffers.BufferedSource source) {
        InputStream in = source.inputStream();
        byte[] buffer = new byte[8192];
        long total = 0;
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                write(buffer, 0, read);
                total += read;
            }
        } catch (IOException e) {
            throw t_2.<RuntimeException>unchecked(e);
        }
        return total;
    }

    public long s(i_2 source) {
        return writeAll(source);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    /**
     * Okio closes only once; each call here closes the sink again.
     */
    @Override
    public void close() throws IOException {
        sink.close();
    }

    private static <E extends Throwable> E unchecked(Throwable e) throws E {
        throw (E) e;
    }
}
