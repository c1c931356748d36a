// Stands in for Picasso under its obfuscated name: d() is get(), e(uri) is load(uri); the work is
// done by the stand-in picasso.Picasso.
package e8;

import android.net.Uri;

import picasso.Picasso;

public class s_2 extends Picasso {
    private static s_2 instance;

    public static synchronized s_2 d() {
        if (instance == null) {
            instance = new s_2();
        }
        return instance;
    }

    public w_2 e(Uri uri) {
        return new w_2(uri);
    }
}
