// Stands in for OkHttp's Request (okhttp3.Request): url, method, headers and body of a call;
// Builder(request) copies one to change it.
package http;

import net.cytalix.RequestBody;

public final class Request {
    public final String url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;

    Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
    }

    public static class Builder {
        public String url;
        public String method = "GET";
        public final Headers.Builder headers = new Headers.Builder();
        public RequestBody body;

        public Builder(Request request) {
            this.url = request.url;
            this.method = request.method;
            this.headers.namesAndValues.addAll(request.headers.namesAndValues);
            this.body = request.body;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
