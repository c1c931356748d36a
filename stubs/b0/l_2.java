// Stands in for AndroidX core's NotificationCompat.Builder under its obfuscated name: s is the
// notification whose icon callers set, i the priority, d/c content title/text, e(mask, on)
// setFlag, a() build.
package b0;

import android.app.Notification;
import android.content.Context;

import compat.NotificationBuilder;

public class l_2 extends NotificationBuilder {
    public final Notification s = notification;
    public int i;

    public l_2(Context context, String channelId) {
        super(context, channelId);
    }

    public void d(CharSequence title) {
        setContentTitle(title);
    }

    public void c(CharSequence text) {
        setContentText(text);
    }

    public void e(int mask, boolean value) {
        setFlag(mask, value);
    }

    public Notification a() {
        return build();
    }

    @Override
    public Notification build() {
        priority = i;
        return super.build();
    }
}
