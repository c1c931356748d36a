// Stands in for Firebase Crashlytics' report file (CrashlyticsReport.FilesPayload.File) under a
// made-up name: a file name and its bytes. The third constructor argument is the generated
// class's unused marker, always null.
package payload;

public final class FileSpec {
    public final String filename;
    public final byte[] contents;

    public FileSpec(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
