// Stands in for Kotlin's InputStream.copyTo under its obfuscated name: b(in, out) copies every
// remaining byte of the input to the output and returns the count.
package v5;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    public static long b(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
