// Stands in for Picasso's RequestCreator: shows the placeholder, then decodes the Uri (file or
// content) through the view's ContentResolver, scaled down while decoding and, with resize and
// centerCrop, cropped to exactly that size; runs on the calling thread.
package picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class RequestCreator {

    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    private final Uri uri;
    private int placeholderResId;
    private int targetWidth;
    private int targetHeight;
    private boolean centerCrop;

    public RequestCreator(Uri uri) {
        this.uri = uri;
    }

    public RequestCreator placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public RequestCreator resize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    public RequestCreator centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public void into(ImageView target, Callback callback) {
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        }
        Bitmap bitmap;
        try {
            bitmap = decode(target);
        } catch (IOException | RuntimeException e) {
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        target.setImageBitmap(bitmap);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private Bitmap decode(ImageView target) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = target.getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Cannot decode " + uri);
        }
        int sampleSize = 1;
        if (targetWidth > 0 && targetHeight > 0) {
            // Halve while both sides stay at least the requested size, as BitmapFactory expects.
            while (options.outWidth / (sampleSize * 2) >= targetWidth
                    && options.outHeight / (sampleSize * 2) >= targetHeight) {
                sampleSize *= 2;
            }
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap source;
        try (InputStream in = target.getContext().getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in, null, options);
        }
        if (source == null) {
            throw new IOException("Cannot decode " + uri);
        }
        if (targetWidth <= 0 || targetHeight <= 0) {
            return source;
        }
        float scaleX = targetWidth / (float) source.getWidth();
        float scaleY = targetHeight / (float) source.getHeight();
        // centerCrop fills the target and cuts the overflow evenly; without it the image is
        // stretched to the requested size.
        float scale = Math.max(scaleX, scaleY);
        Matrix matrix = new Matrix();
        if (centerCrop) {
            matrix.setScale(scale, scale);
            matrix.postTranslate((targetWidth - source.getWidth() * scale) / 2f,
                    (targetHeight - source.getHeight() * scale) / 2f);
        } else {
            matrix.setScale(scaleX, scaleY);
        }
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
