/*
 * Creates the SQLite open helper for schema version 1 with a single table mapping each local file
 * name to its remote id, builds the invalidation tracker for that table and lazily creates one DAO
 * instance. Room calls createOpenHelper and createInvalidationTracker; the DAO getter may be
 * reached from any thread.
 */
package photocache;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/** Room's generated side of PhotoCacheDatabase: the one table remote_photos_cache. */
public final class PhotoCacheDatabase_Impl extends PhotoCacheDatabase {
  /**
   * volatile so the double-checked locking in getRemotePhotoCacheDao publishes a fully built DAO
   * to other threads.
   */
  public volatile RemotePhotoCacheDao remotePhotoCacheDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // localFileName is the primary key, so one local file maps to at most one remote id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_photos_cache` (`localFileName` TEXT NOT NULL, `remoteId` TEXT NOT NULL, PRIMARY KEY(`localFileName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must match the two strings passed to the helper below; Room compares
        // them on open to detect a schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'remote_photos_cache_1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `remote_photos_cache`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Validation always passes, so an existing table is not checked against this schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "remote_photos_cache_1", "remote_photos_cache_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "remote_photos_cache");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs a write on the calling thread, so the main thread is rejected first.
    assertNotMainThread();
    super.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `remote_photos_cache`");
  }

  @Override
  public RemotePhotoCacheDao getRemotePhotoCacheDao() {
    if (remotePhotoCacheDao == null) {
      synchronized (this) {
        if (remotePhotoCacheDao == null) {
          remotePhotoCacheDao = new RemotePhotoCacheDaoImpl(this);
        }
      }
    }
    return remotePhotoCacheDao;
  }
}
