/*
 * Finds or creates the folder used for photos on app-specific external storage. Storage roots are
 * scanned in the order the compat call returns them, and the first child accepted by the
 * photo-directory filter wins. A fixed-named folder is created under the first root only when no
 * root holds a match. No roots, or a failed creation, ends in FileNotFoundException.
 */
package app.photos;

import android.content.Context;

import app.compat.StorageCompat;
import app.files.PhotoDirectoryFilter;

import java.io.File;
import java.io.FileNotFoundException;

public class PhotoDirectory {
    public final Context context;

    public PhotoDirectory(Context context) {
        this.context = context;
    }

    public File findPhotoDirectory() throws FileNotFoundException {
        Object lock = StorageCompat.lock;
        File[] dirs = StorageCompat.ExternalStorage.getExternalFilesDirs(context, null);
        if(dirs.length == 0) {
            throw new FileNotFoundException("external storage is not available");
        }

        // use the first storage folder that already holds a matching directory
        File result = null;
        for(File dir : dirs) {
            if(dir == null) continue;
            String[] children = dir.list(PhotoDirectoryFilter.INSTANCE);

            if(children != null && children.length > 0) {
                // File.list gives no order guarantee, so when one root holds several matching
                // folders, which one is used is not fixed.
                result = new File(dir, children[0]);
                break;
            }
        }

        // try creating the directory associated with the first folder
        if(result == null) {
            result = new File(dirs[0], "buildo_photos");
            boolean ok = result.mkdirs();
            if(!ok) throw new FileNotFoundException("external storage is not available");
        }

        return result;
    }
}
