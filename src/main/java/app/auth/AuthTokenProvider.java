/*
 * Holds the OAuth state used for sign-in and hands out access tokens for requests to the endpoints
 * in GOOGLE_CONFIGURATION. The auth state lives in settings. The constructor subscribes a
 * TokenExchanger to that setting, so each observed state pushes an authorized flag onto
 * tokenSubject. getAccessToken wraps the current state in a SingleDefer driven by an ActionHandler
 * of kind 1.
 */
package app.auth;

import android.net.Uri;

import activityresult.RxActivityStarter;

import app.auth.model.ServiceConfiguration;
import app.requests.PendingRequests;
import app.settings.ActionHandler;
import app.settings.SettingsPreferences;
import app.util2.Actions;

import net.openid.appauth.AuthState;
import net.openid.appauth.d_2;

import reactive.Observables;
import reactive.single.SingleDefer;
import reactive.subjects.PublishSubject;

/**
 * A class providing ability to exchange auth tokens
 */
public class AuthTokenProvider implements TokenSupplier {
    public static final ServiceConfiguration GOOGLE_CONFIGURATION = new ServiceConfiguration(
            Uri.parse("https://accounts.google.com/o/oauth2/v2/auth"),
            Uri.parse("https://www.googleapis.com/oauth2/v4/token"));

    public final SettingsPreferences authState;
    public final d_2 authService;

    public final PendingRequests pendingRequests;
    /** Starts the sign-in activity and gives its result. */
    public final RxActivityStarter resultLauncher;
    /**
     * Receives true or false from TokenExchanger.accept for each auth state observed from
     * settings.
     */
    public final PublishSubject<Boolean> tokenSubject = PublishSubject.create();

    public AuthTokenProvider(d_2 authService,
                             SettingsPreferences authState,
                             PendingRequests pendingRequests) {
        this.authService = authService;
        this.authState = authState;
        this.pendingRequests = pendingRequests;
        this.resultLauncher = new RxActivityStarter(authService.a);
        // Subscribed once in the constructor; errors and completion go to the shared Actions
        // handlers.
        authState.remoteReportingAuth
                .observe()
                .subscribe(new TokenExchanger(this), Actions.ON_ERROR, Actions.ON_COMPLETE);
    }

    public Observables<String> getAccessToken() {
        // Read when getAccessToken is called, not when the returned single is subscribed. A state
        // stored in between is therefore not seen by an already returned single.
        AuthState authResponse = authState.remoteReportingAuth.get();

        return new SingleDefer<>(new ActionHandler(this, authResponse, 1));
    }

}
