/*
 * Cached remote photo records: insert yields an ExportJob, while the delete and read methods act
 * directly.
 */
package photocache;

import java.util.List;

import p8.ExportJob;

import photo.RemotePhoto;

public interface RemotePhotoCacheDao {
    void delete(RemotePhoto remotePhoto);

    void deleteAll(List<RemotePhoto> list);

    List<RemotePhoto> getAll();

    ExportJob insert(RemotePhoto remotePhoto);
}
