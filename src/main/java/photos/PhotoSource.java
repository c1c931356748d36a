package photos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Collections;
import java.util.List;

import activityresult.RxActivityStarter;
import app.adapter.DispatchingAdapter;
import app.picker.UriPickHandler;
import p8.p;
import tf.ActivityResultData;

/**
 * Photos for a record: taken with the camera or picked from the device's images (the pick is
 * handled by UriPickHandler through DispatchingAdapter kind 7), each kept as a new file in the
 * photo directory. Both give the list of new files (empty when the user backs
 * out).
 */
public class PhotoSource extends UriPickHandler {
    public static final String AUTHORITY = "net.valnetra.buildo.fileprovider";

    public final RxActivityStarter activityStarter;

    public PhotoSource(Context context, RxActivityStarter activityStarter, File photoDirectory) {
        super(context, photoDirectory);
        this.activityStarter = activityStarter;
    }

    /** The camera writes the photo straight into a new file of the photo directory. */
    public p<List<File>> takePhoto() {
        File file = newPhotoFile();
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return p.of(activityStarter.startForResult(intent).map(result -> {
            if (((ActivityResultData) result).a == Activity.RESULT_OK && file.length() > 0) {
                return Collections.singletonList(file);
            }
            file.delete();
            return Collections.<File>emptyList();
        }));
    }

    /** Each picked image is copied into a new file of the photo directory. */
    public p<List<File>> pickImages() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return p.of(activityStarter.startForResult(intent).flatMap(new DispatchingAdapter(this, 7)));
    }
}
