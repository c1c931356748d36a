/*
 * Request body wrapping one j_2 value; it reports the value's j() as its length and passes the
 * whole value to the sink's r0 when written.
 */
package net.cytalix;

import kg.h_2;
import kg.j_2;

public class ByteStringBody extends RequestBody {

    public final MediaType mediaType;
    public final j_2 byteString;

    public ByteStringBody(MediaType mediaType, j_2 byteString) {
        super();
        this.mediaType = mediaType;
        this.byteString = byteString;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return byteString.j();
    }

    @Override
    public void writeTo(h_2 bufferedSink) {
        bufferedSink.r0(byteString);
    }
}
