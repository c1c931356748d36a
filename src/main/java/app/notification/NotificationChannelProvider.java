/*
 * Gets a channel from the injected provider and passes it to the configurator before reading its
 * id.
 */
package app.notification;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import app.compat.ChannelConfigurator;
import javax.inject.Provider;
import app.text.TextResolver;

/**
 * Provides the id of the app's {@link NotificationChannel}, configuring the channel first on API 26 and above.
 */
public class NotificationChannelProvider {

    public final ChannelConfigurator channelConfigurator;

    public final Provider<NotificationChannel> channelSupplier;

    public final TextResolver textResolver;

    public final Resources resources;

    public final Context context;

    public NotificationChannelProvider(ChannelConfigurator channelConfigurator, Provider<NotificationChannel> channelSupplier, TextResolver textResolver, Resources resources, Context context) {
        this.channelConfigurator = channelConfigurator;
        this.channelSupplier = channelSupplier;
        this.textResolver = textResolver;
        this.resources = resources;
        this.context = context;
    }

    public final String getChannelId() {
        String channelId;
        // NotificationChannel exists only from API 26, so older devices get an empty id and the
        // provider is never asked for a channel.
        if (Build.VERSION.SDK_INT >= 26) {
            // Each call fetches from the provider and configures the result again. Whether that
            // yields the same channel object depends on the provider.
            NotificationChannel channel = this.channelSupplier.get();
            this.channelConfigurator.configure(channel);
            channelId = channel.getId();
        } else {
            channelId = "";
        }

        return channelId;
    }
}
