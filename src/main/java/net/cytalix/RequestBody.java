/*
 * Base body type; contentLength returns -1 unless a subclass overrides it.
 */
package net.cytalix;

import kg.h_2;

public abstract class RequestBody {

    public abstract void writeTo(h_2 sink);

    public abstract MediaType contentType();

    public long contentLength() {
        return -1;
    }

}
