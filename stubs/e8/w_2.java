// Stands in for Picasso's RequestCreator under its obfuscated name: d(res) is placeholder,
// b.a(w, h) resize on the request builder, a() centerCrop, c(view, callback) into; the work is
// done by the stand-in picasso.RequestCreator.
package e8;

import android.net.Uri;
import android.widget.ImageView;

import picasso.RequestCreator;

public class w_2 extends RequestCreator {

    /** The request builder's part callers reach: a(w, h) sets the target size. */
    public final class Size {
        public void a(int width, int height) {
            resize(width, height);
        }
    }

    public final Size b = new Size();

    public w_2(Uri uri) {
        super(uri);
    }

    public w_2 d(int placeholderResId) {
        placeholder(placeholderResId);
        return this;
    }

    public w_2 a() {
        centerCrop();
        return this;
    }

    public void c(ImageView target, RequestCreator.Callback callback) {
        into(target, callback);
    }
}
