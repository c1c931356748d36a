// Stands in for the CCT transport backend of Google's datatransport library (CctTransportBackend)
// under its obfuscated name: a is the encoder of upload bodies, g the read timeout in milliseconds.
// a_2 is one upload request (URL a, body b, API key c or null), b_2 its outcome (status code a,
// redirect target b or null, and c, how long the server asks to wait before the next upload).
package app.callbacks4;

import java.net.URL;

public final class c_2 {
    public final e7.a_2 a;
    public final int g;

    public c_2(e7.a_2 encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }

    public static final class a_2 {
        public final URL a;
        public final v2.o_2 b;
        public final String c;

        public a_2(URL url, v2.o_2 body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int code, URL redirectUrl, long nextRequestWaitMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestWaitMillis;
        }
    }
}
