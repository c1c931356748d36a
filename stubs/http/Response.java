// Stands in for OkHttp's Response (okhttp3.Response): the status a request got back.
package http;

public final class Response {
    public final Request request;
    public final int code;
    public final String message;

    public Response(Request request, int code, String message) {
        this.request = request;
        this.code = code;
        this.message = message;
    }
}
