/*
 * Contract for a remote file store addressed by Uri. Upload, fetch, delete, list and create-folder
 * return asynchronous results, while getWebLink returns a shareable link directly.
 */
package drive;

import android.net.Uri;

import java.io.InputStream;
import java.util.List;

import p8.ExportJob;
import p8.Observables;

public interface FileRepository {

    Observables<RemoteFile> uploadFile(String str, InputStream inputStream, Uri uri);

    Observables<RemoteFile> getFile(Uri uri);

    ExportJob deleteFile(Uri uri);

    Uri getWebLink(Uri uri, boolean isFile);

    Observables<List<RemoteFile>> listFiles(Uri uri);

    Observables<RemoteFile> createFolder(String str, Uri uri);
}
