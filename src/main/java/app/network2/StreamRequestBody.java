/*
 * Wraps an InputStream as an HTTP request body with the application/octet-stream content type,
 * copying the stream's contents into the sink when the body is written.
 */
package app.network2;

import java.io.InputStream;

import kg.h_2;

import converters.ConstructionStateConverter;

import net.cytalix.MediaType;
import net.cytalix.RequestBody;

public class StreamRequestBody extends RequestBody {

    public final InputStream stream;

    public StreamRequestBody(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/octet-stream");
    }

    @Override
    public void writeTo(h_2 sink) {
        sink.writeAll(ConstructionStateConverter.buffer(ConstructionStateConverter.source(stream)));
    }
}
