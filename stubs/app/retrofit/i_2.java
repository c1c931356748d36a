// Stands in for Retrofit's HttpException under its obfuscated name: a call answered with a non-2xx
// status; o is the status code (code() in the library).
package app.retrofit;

import http.HttpError;
import http.Response;

public class i_2 extends HttpError {
    public final int o;

    public i_2(Response response) {
        super(response);
        this.o = response.code;
    }
}
