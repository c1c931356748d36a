/*
 * Request body built from part of a byte array, given by offset and length, which reports that
 * length as its content length.
 */
package net.cytalix;

import kg.h_2;

public class ByteArrayBody extends RequestBody {

    public final MediaType mediaType;
    public final int length;
    public final byte[] bytes;
    public final int offset;

    /**
     * The argument order is length, then the array, then the offset.
     */
    public ByteArrayBody(MediaType mediaType, int length, byte[] bytes, int offset) {
        super();
        this.mediaType = mediaType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(h_2 bufferedSink) {
        // The same length field feeds contentLength, so the reported size matches what is passed
        // here.
        bufferedSink.b(bytes, offset, length);
    }

}
