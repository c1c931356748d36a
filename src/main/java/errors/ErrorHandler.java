package errors;

import androidx.lifecycle.MutableLiveData;

/**
 * The error messages of a screen: messages carries the message of each failure, null included,
 * to the observers that show it.
 */
public class ErrorHandler {
    public final Messages messages = new Messages();

    public static final class Messages extends MutableLiveData<String> {
        /** Posts the message, so it may be sent from any thread. */
        public void send(String message) {
            postValue(message);
        }
    }
}
