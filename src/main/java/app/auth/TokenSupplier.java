package app.auth;

import auth.AuthSession;

import reactive.Observables;

/**
 * Hands out a fresh access token for the Drive calls of the signed-in session.
 */
public interface TokenSupplier extends AuthSession {

    Observables<String> getAccessToken();
}
