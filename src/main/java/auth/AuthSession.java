package auth;

import java.io.IOException;

import billing.ScheduledTask;

/**
 * The signed-in Drive session. signOut forgets it: the stored auth state is replaced by an empty
 * one, as the log-out button does (ScheduledTask kind 2), so this must be the AuthTokenProvider.
 */
public interface AuthSession {

    default void signOut() throws IOException {
        new ScheduledTask(this, 2).run();
    }
}
