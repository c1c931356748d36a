package streams;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Byte-stream helpers of the backup and export code. None of them closes the streams it is given:
 * a zip stream is read entry by entry and must stay open for the next entry.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Copies every remaining byte of {@code in} to {@code out} and returns how many were copied.
     */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            total += count;
        }
        return total;
    }

    /**
     * Reads every remaining byte of {@code in}.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, in.available()));
        copy(in, out);
        return out.toByteArray();
    }

    /**
     * Wraps {@code in} so that closing the wrapper leaves {@code in} open.
     */
    public static InputStream uncloseable(InputStream in) {
        return new FilterInputStream(in) {
            @Override
            public void close() {
            }
        };
    }
}
