package photocache;

import app.adapter.Database;

/** Room database of the photo sync's cache: which local photo was uploaded as which Drive file. */
public abstract class PhotoCacheDatabase extends Database {
    public abstract RemotePhotoCacheDao getRemotePhotoCacheDao();
}
