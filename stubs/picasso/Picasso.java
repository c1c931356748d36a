// Stands in for Picasso's image loader (the served artifact needs the old support library's
// ExifInterface, which is not served): get() is the shared instance and load(uri) starts a request
// for a local file or content Uri.
package picasso;

import android.net.Uri;

public class Picasso {
    private static Picasso instance;

    public static synchronized Picasso get() {
        if (instance == null) {
            instance = new Picasso();
        }
        return instance;
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(uri);
    }
}
