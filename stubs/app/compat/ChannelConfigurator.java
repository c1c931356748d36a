// Stands in for AndroidX core's NotificationManagerCompat under the name the channel provider
// imports: configure(channel) is createNotificationChannel.
package app.compat;

import android.app.NotificationChannel;
import android.content.Context;

import b0.p;

public class ChannelConfigurator extends p {
    public ChannelConfigurator(Context context) {
        super(context);
    }

    public void configure(NotificationChannel channel) {
        a(channel);
    }
}
