// Stands in for Okio's BufferedSink (okio.BufferedSink) under its obfuscated name:
// b(bytes, offset, count) is write(bytes, offset, count), r0(byteString) write(byteString),
// writeAll(source) reads the source to its end. As in Kotlin, an IOException passes unchecked.
package kg;

public interface h_2 extends y {
    h_2 b(byte[] source, int offset, int byteCount);

    h_2 r0(j_2 byteString);

    long writeAll(buffers.BufferedSource source);
}
