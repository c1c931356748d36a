/*
 * Runs one of two deferred side effects, chosen by kind. Its untyped target and argument are cast
 * to the types that kind expects.
 */
package app.auth;

import app.requests.PendingRequest;
import app.requests.PendingRequests;

import core.functional.ThrowingRunnable;

import net.openid.appauth.AuthState;

public final class DeferredAction implements ThrowingRunnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // kind 0 stores an auth state, any other kind drops a pending request id
        switch (kind) {
            case 0: {
                // For kind 0 the target must be an AuthTokenProvider and the argument an
                // AuthState; a mismatch throws ClassCastException.
                AuthTokenProvider _this = (AuthTokenProvider) target;
                AuthState authResponse = (AuthState) argument;
                _this.authState.remoteReportingAuth.set(authResponse);
                break;
            }
            default: {
                PendingRequests _this = (PendingRequests) target;
                PendingRequest request = (PendingRequest) argument;
                // Boxing with Integer.valueOf selects remove(Object), so the id value itself is
                // removed rather than the element at that index.
                _this.requestIds.remove(Integer.valueOf(request.id));
                break;
            }
        }

    }
}
