package app.upload;

import java.util.concurrent.Callable;

import app.prefs2.SyncPreferences;

/**
 * Supplies the stored remote id setting of one uploaded report. Kind 5 is the workers report:
 * the upload reads the id of the file it replaces from it and stores the new file's id in it.
 */
public final class UploadSource implements Callable<Object> {
    public final Object target;
    public final int kind;

    public UploadSource(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((SyncPreferences) target).workersRemoteId;
    }
}
