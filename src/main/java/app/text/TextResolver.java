package app.text;

import android.content.Context;

/**
 * Reads the app's text resources. The channel provider holds one but calls nothing on it.
 */
public class TextResolver {
    public final Context context;

    public TextResolver(Context context) {
        this.context = context;
    }
}
