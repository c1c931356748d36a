/*
 * Stores RemotePhoto entries in the remote_photos_cache table of the given Database, one row per
 * localFileName and remoteId pair. The constructor builds two StatementExecutors once, one for
 * insert-or-replace and one for delete by localFileName, and every call shares them. insert wraps
 * its write in a CallableJob, so nothing touches the database until the job runs. delete and
 * deleteAll run at once inside a transaction after calling assertNotMainThread. getAll reads every
 * row through a cursor and rebuilds each RemotePhoto.
 */
package photocache;

import android.database.Cursor;
import android.net.Uri;

import app.adapter.Database;
import app.adapter.SqlQuery;
import app.adapter.StatementExecutor;
import app.db.sqlite.SqliteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import l1.ColumnInfo;
import l1.DbUtil;

import p8.ExportJob;

import photo.RemotePhoto;

import x8.CallableJob;

public final class RemotePhotoCacheDaoImpl implements RemotePhotoCacheDao {
    public final Database __db;
    public final StatementExecutor __deleteAdapterOfRemotePhoto;
    public final StatementExecutor __insertAdapterOfRemotePhoto;

    public RemotePhotoCacheDaoImpl(Database photoCacheDatabase) {
        this.__db = photoCacheDatabase;
        this.__insertAdapterOfRemotePhoto = new StatementExecutor(photoCacheDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite overwrite an existing row that clashes on a unique or
                // primary key instead of failing the insert.
                return "INSERT OR REPLACE INTO `remote_photos_cache` (`localFileName`,`remoteId`) VALUES (?,?)";
            }

            @Override
            public void bind(SqliteStatement sqliteStatement, Object entity) {
                RemotePhoto remotePhoto = (RemotePhoto) entity;
                String localFileName = remotePhoto.localFileName;
                // Parameter indices are 1-based, and a null file name is bound as SQL NULL.
                if (localFileName == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, localFileName);
                }
                // The Uri is stored as its string form, which getAll turns back into a Uri with
                // Uri.parse.
                String uri = remotePhoto.remoteId.toString();
                if (uri == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, uri);
                }
            }
        };
        this.__deleteAdapterOfRemotePhoto = new StatementExecutor(photoCacheDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `remote_photos_cache` WHERE `localFileName` = ?";
            }

            @Override
            public void bind(SqliteStatement sqliteStatement, Object entity) {
                // Only the file name is bound, so rows are matched by localFileName whatever their
                // remoteId.
                String localFileName = ((RemotePhoto) entity).localFileName;
                if (localFileName == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, localFileName);
                }
            }
        };
    }

    @Override
    public ExportJob insert(final RemotePhoto remotePhoto) {
        return new CallableJob(new Callable<Void>() {
            @Override
            public Void call() {
                // Runs only when the returned job executes the callable; if executeVoid throws,
                // setTransactionSuccessful is skipped and the finally block still ends the
                // transaction.
                RemotePhotoCacheDaoImpl.this.__db.assertNotMainThread();
                RemotePhotoCacheDaoImpl.this.__db.beginTransaction();
                try {
                    RemotePhotoCacheDaoImpl.this.__insertAdapterOfRemotePhoto.executeVoid(remotePhoto);
                    RemotePhotoCacheDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RemotePhotoCacheDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public void deleteAll(final List<RemotePhoto> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            StatementExecutor executor = this.__deleteAdapterOfRemotePhoto;
            // One statement is acquired and rebound for each photo instead of being built per row,
            // and the release in finally returns it even when a delete throws. An empty list runs
            // no delete and still ends a successful transaction.
            SqliteStatement acquire = executor.acquire();
            try {
                Iterator<RemotePhoto> iterator = list.iterator();
                while (iterator.hasNext()) {
                    executor.bind(acquire, iterator.next());
                    acquire.executeUpdateDelete();
                }
            } finally {
                executor.release(acquire);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final RemotePhoto remotePhoto) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__deleteAdapterOfRemotePhoto.executeUpdateDelete(remotePhoto);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<RemotePhoto> getAll() {
        // The query has no placeholders, hence an argument count of 0.
        SqlQuery acquire = SqlQuery.acquire("select * from remote_photos_cache", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DbUtil.query(this.__db, acquire, false, null);
        ArrayList<RemotePhoto> arrayList;
        try {
            // Column positions are resolved by name once, before the row loop.
            int columnIndexOrThrow = ColumnInfo.getColumnIndexOrThrow(query, "localFileName");
            int columnIndexOrThrow2 = ColumnInfo.getColumnIndexOrThrow(query, "remoteId");
            // Sized to the row count so the list does not grow while it fills.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String str = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                Uri remoteId = Uri.parse(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                arrayList.add(new RemotePhoto(str, remoteId));
            }
        } finally {
            // Closing the cursor and releasing the query in finally frees both even if a row fails
            // to read.
            query.close();
            acquire.release();
        }
        return arrayList;
    }
}
