// Stands in for Retrofit's HttpException (retrofit2.HttpException): a call answered with a
// non-2xx status, kept in code.
package http;

public class HttpError extends RuntimeException {
    public final int code;

    public HttpError(Response response) {
        super("HTTP " + response.code + " " + response.message);
        this.code = response.code;
    }
}
