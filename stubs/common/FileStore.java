// Stands in for Crashlytics' FileStore: the folder its marker files live in, getFile naming one.
package common;

import java.io.File;

public class FileStore {
    public final File folder;

    public FileStore(File folder) {
        this.folder = folder;
    }

    public File getFile(String name) {
        return new File(folder, name);
    }
}
