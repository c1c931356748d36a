/*
 * HTTP interceptor that adds a bearer token to every outgoing request. It blocks the calling
 * thread until the provider's access-token single yields a value, copies the request with an
 * Authorization header, and passes it on through the same chain. A failure caused by an
 * AuthorizationException is turned into an IOException.
 */
package app.auth;

import java.io.IOException;

import http.Interceptor;
import http.Request;
import http.Response;
import http.chain.RealInterceptorChain;

import net.openid.appauth.AuthorizationException;

import reactive.Observables;
import reactive.observers.BlockingObserver;

public class AuthInterceptor implements Interceptor {

    public final TokenSupplier tokenProvider;

    public AuthInterceptor(AuthTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token;

        try {
            // The cast relies on the constructor, which only accepts an AuthTokenProvider.
            Observables<String> accessTokenObservable = ((AuthTokenProvider) tokenProvider).getAccessToken();
            BlockingObserver<String> future = new BlockingObserver<>();
            accessTokenObservable.subscribe(future);
            token = future.blockingGet();
        } catch (Throwable t) {
            // A failure from blockingGet arrives wrapped, so the cause is inspected; any other
            // throwable is rethrown unchanged.
            Throwable cause = t.getCause();
            if (cause instanceof AuthorizationException) {
                AuthorizationException exception = (AuthorizationException) cause;
                throw new IOException(exception);
            }
            throw t;
        }

        Request request = ((RealInterceptorChain) chain).request;
        Request.Builder requestBuilder = new Request.Builder(request);
        String value = "Bearer " + token;
        requestBuilder.headers.add("Authorization", value);
        // Reuses the chain's transmitter and exchange, so only the request differs from what the
        // chain received.
        return ((RealInterceptorChain) chain).proceed(requestBuilder.build(),
                ((RealInterceptorChain) chain).transmitter, ((RealInterceptorChain) chain).exchange);
    }
}
