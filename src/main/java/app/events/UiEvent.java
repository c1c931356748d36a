package app.events;

/**
 * Something the activity shows on behalf of a screen.
 */
public abstract class UiEvent {
    /** A short message for the user, with the action offered beside it, if any. */
    public static final class Message extends UiEvent {
        public final String message;
        public final Object action;

        public Message(String message, Object action) {
            this.message = message;
            this.action = action;
        }
    }
}
