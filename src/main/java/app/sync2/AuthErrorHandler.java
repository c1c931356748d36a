/*
 * Sorts a sync failure into two flags, networkError and serverError, and treats authorization
 * failures by calling reconnect. handleError clears both flags before it looks at the throwable,
 * so after each call they reflect only that error. Errors of any type it does not check for leave
 * both flags false. reconnect runs session::signOut and then reads the observed connection state.
 */
package app.sync2;

import java.io.IOException;

import auth.AuthSession;
import app.auth.AuthTokenProvider;

import connection.ConnectionStatus;

import app.retrofit.i_2;

import app.notification.NotificationChannelProvider;

import w8.h_2;

public class AuthErrorHandler {
    public final AuthSession session;

    public final NotificationChannelProvider messageBus;

    public final ConnectionStatus connectionChecker;

    public boolean networkError;

    public boolean serverError;

    public AuthErrorHandler(AuthTokenProvider session, NotificationChannelProvider messageBus, ConnectionStateObserver connectionChecker) {
        this.session = session;
        this.messageBus = messageBus;
        this.connectionChecker = connectionChecker;
    }

    public void handleError(Throwable t) {
        serverError = false;
        networkError = false;

        p6.e.a().c(t);
        if (t instanceof i_2) {
            int status = ((i_2) t).o;
            // A code of 500 or more sets serverError, 401 calls reconnect, and any other code,
            // such as 404, leaves both flags false.
            if (status >= 500) {
                serverError = true;
            }
            if (status == 401) {
                reconnect();
            }
        } else if (t instanceof IOException) {
            // An IOException that wraps a c_2 is handled as that auth error. Any other
            // IOException, including one with no cause, counts as a network error.
            Throwable cause = ((IOException) t).getCause();
            if (cause instanceof net.openid.appauth.c_2) {
                handleAuthError((net.openid.appauth.c_2) cause);
            } else {
                networkError = true;
            }
        } else if (t instanceof net.openid.appauth.c_2) {
            handleAuthError((net.openid.appauth.c_2) t);
        }
    }

    public final void handleAuthError(net.openid.appauth.c_2 t) {
        // Only the two constants b_2.c and b_2.b map to the server and network flags. Every other
        // c_2 value calls reconnect.
        if (net.openid.appauth.c_2.b_2.c.equals(t)) {
            serverError = true;
        } else if (net.openid.appauth.c_2.b_2.b.equals(t)) {
            networkError = true;
        } else {
            reconnect();
        }
    }

    public final void reconnect() {
        new x8.f_2(session::signOut).l();

        // The DispatchingAdapter is invoked with true only when the emitted connection state is
        // false.
        connectionChecker.observeConnected().j().b(new h_2<>(connected -> {
            if (!connected) {
                new app.adapter.DispatchingAdapter(this, 14).accept(true);
            }
        }, u8.a_2.e));
    }
}
