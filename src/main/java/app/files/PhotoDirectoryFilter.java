package app.files;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the app's photo directory, "buildo_photos", among a storage folder's entries.
 */
public enum PhotoDirectoryFilter implements FilenameFilter {
    INSTANCE;

    @Override
    public boolean accept(File dir, String name) {
        return name.equals("buildo_photos");
    }
}
