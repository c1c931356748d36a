// Picasso's RequestCreator (com.squareup.picasso.RequestCreator) under its obfuscated name,
// wrapping the library's: d(res) is placeholder, b.a(w, h) resize on the request builder, a()
// centerCrop, c(view, callback) into.
package e8;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class w_2 {

    /** The request builder's part callers reach: a(w, h) sets the target size. */
    public final class Size {
        public void a(int width, int height) {
            request.resize(width, height);
        }
    }

    public final Size b = new Size();
    private final RequestCreator request;

    public w_2(RequestCreator request) {
        this.request = request;
    }

    public w_2 d(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public w_2 a() {
        request.centerCrop();
        return this;
    }

    public void c(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
