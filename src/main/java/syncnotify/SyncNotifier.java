package syncnotify;

import android.content.Context;
import android.content.res.Resources;

import app.notification.NotificationChannelProvider;

import notifications.NotificationBuilderFactory;
import notifications.NotificationPublisher;

/**
 * Tells the user where the synchronized reports are: the notification itself is built by
 * CallbackDispatcher kind 14 from the uploaded folder's URI, on the sync notification channel.
 */
public class SyncNotifier {
    public final Context context;
    public final Resources resources;
    public final NotificationBuilderFactory builderFactory;
    public final NotificationPublisher publisher;
    public final NotificationChannelProvider channelProvider;

    public SyncNotifier(Context context, NotificationChannelProvider channelProvider) {
        this.context = context;
        this.resources = context.getResources();
        this.channelProvider = channelProvider;
        this.builderFactory = new NotificationBuilderFactory(context);
        this.publisher = new NotificationPublisher(context);
    }

    /**
     * The id of the sync notification channel, registered on first use (empty below API 26).
     */
    public String channel() {
        return channelProvider.getChannelId();
    }
}
