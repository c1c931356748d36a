package helper;

import android.content.Context;

import notifications.NotificationBuilderFactory;

/**
 * The notification-builder factory as the special-offer notifications take it.
 */
public class NotificationHelper extends NotificationBuilderFactory {
    public NotificationHelper(Context context) {
        super(context);
    }
}
