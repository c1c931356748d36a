// Stands in for OkHttp's Interceptor (okhttp3.Interceptor): one step a request passes through on
// its way out, handing it on along the chain.
package http;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
    }
}
