// Stands in for AndroidX's ContextCompat (its lock and its getExternalFilesDirs helper) under the
// name the photo directory imports.
package app.compat;

import android.content.Context;

import java.io.File;

public final class StorageCompat {
    public static final Object lock = new Object();

    private StorageCompat() {
    }

    public static final class ExternalStorage {
        private ExternalStorage() {
        }

        public static File[] getExternalFilesDirs(Context context, String type) {
            return context.getExternalFilesDirs(type);
        }
    }
}
