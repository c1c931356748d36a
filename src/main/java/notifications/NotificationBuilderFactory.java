package notifications;

import android.content.Context;

/**
 * Gives a new notification builder for a channel, so a notifier or worker need not hold a context
 * of its own.
 */
public class NotificationBuilderFactory {
    public final Context context;

    public NotificationBuilderFactory(Context context) {
        this.context = context;
    }

    public NotificationBuilder create(String channelId) {
        return new NotificationBuilder(context, channelId);
    }
}
