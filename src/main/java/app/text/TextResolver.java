package app.text;

import android.content.Context;

/**
 * Reads the app's text resources and starts notifications on a channel with them.
 */
public class TextResolver {
    public final Context context;

    public TextResolver(Context context) {
        this.context = context;
    }

    /** A notification builder for channelId (empty before API 26, where channels don't exist). */
    public b0.l_2 createBuilder(String channelId) {
        return new b0.l_2(context, channelId);
    }
}
