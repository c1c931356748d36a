// Picasso (com.squareup.picasso.Picasso) under its obfuscated name, wrapping the library's shared
// instance: d() is get(), e(uri) is load(uri).
package e8;

import android.net.Uri;

import com.squareup.picasso.Picasso;

public class s_2 {
    private static final s_2 instance = new s_2();

    public static s_2 d() {
        return instance;
    }

    public w_2 e(Uri uri) {
        return new w_2(Picasso.get().load(uri));
    }
}
