// Stands in for OkHttp's RealInterceptorChain (okhttp3.internal.http.RealInterceptorChain): the
// interceptors a request still has to pass; proceed hands the request to the one at index.
package http.chain;

import java.io.IOException;
import java.util.List;

import http.Interceptor;
import http.Request;
import http.Response;

public final class RealInterceptorChain implements Interceptor.Chain {
    public final List<Interceptor> interceptors;
    public final Object transmitter;
    public final Object exchange;
    public final int index;
    public final Request request;

    public RealInterceptorChain(List<Interceptor> interceptors, Object transmitter, Object exchange, int index, Request request) {
        this.interceptors = interceptors;
        this.transmitter = transmitter;
        this.exchange = exchange;
        this.index = index;
        this.request = request;
    }

    /**
     * Unlike OkHttp, which throws when an interceptor returns null or calls proceed twice, the
     * response is returned unchecked.
     */
    public Response proceed(Request request, Object transmitter, Object exchange) throws IOException {
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }
        RealInterceptorChain next = new RealInterceptorChain(interceptors, transmitter, exchange, index + 1, request);
        return interceptors.get(index).intercept(next);
    }
}
