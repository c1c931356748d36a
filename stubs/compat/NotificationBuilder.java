// Stands in for AndroidX core's NotificationCompat.Builder under a second made-up name; the
// builder is notifications.NotificationBuilder.
package compat;

import android.content.Context;

public class NotificationBuilder extends notifications.NotificationBuilder {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
