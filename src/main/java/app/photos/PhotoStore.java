package app.photos;

import android.content.Context;

import java.io.File;
import java.util.List;

import activityresult.RxActivityStarter;
import p8.p;
import photos.PhotoSource;

/**
 * The PhotoSource of the materials step, which asks for a camera photo as capturePhoto.
 */
public class PhotoStore extends PhotoSource {
    public PhotoStore(Context context, RxActivityStarter activityStarter, File photoDirectory) {
        super(context, activityStarter, photoDirectory);
    }

    public p<List<File>> capturePhoto() {
        return takePhoto();
    }
}
