// Stands in for Okio's Okio class (okio.Okio) under its obfuscated name: m(out) is sink(out),
// o(in) source(in), c(source) buffer(source). The stand-in's unbuffered Source is the input
// stream itself.
package a0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kg.i_2;
import kg.u_2;
import kg.y;

public final class a_2 {
    private a_2() {
    }

    public static y m(OutputStream out) {
        return new y() {
            @Override
            public void write(byte[] source, int offset, int byteCount) throws IOException {
                out.write(source, offset, byteCount);
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }

            @Override
            public void close() throws IOException {
                out.close();
            }
        };
    }

    public static InputStream o(InputStream in) {
        return in;
    }

    public static i_2 c(InputStream source) {
        return new u_2(source);
    }
}
