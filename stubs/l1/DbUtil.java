// Stands in for Room's DBUtil under a made-up name: query(db, query, maybeCopy, signal) is
// DBUtil.query, taking the query as app.adapter.SqlQuery (Room's RoomSQLiteQuery under a
// made-up name), whose binds go straight onto Room's program.
package l1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.adapter.SqlQuery;
import app.db.sqlite.SqliteStatementBinder;

public final class DbUtil {
    public static Cursor query(RoomDatabase db, SqlQuery query, boolean maybeCopy, CancellationSignal signal) {
        SupportSQLiteQuery support = new SupportSQLiteQuery() {
            @Override
            public String getSql() {
                return query.getSql();
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                query.bindTo(new SqliteStatementBinder() {
                    public void bindLong(int index, long value) {
                        program.bindLong(index, value);
                    }

                    public void bindString(int index, String value) {
                        program.bindString(index, value);
                    }

                    public void bindNull(int index) {
                        program.bindNull(index);
                    }

                    public void bindDouble(int index, double value) {
                        program.bindDouble(index, value);
                    }

                    public void bindBlob(int index, byte[] value) {
                        program.bindBlob(index, value);
                    }

                    // close does nothing, so finishing the bind never closes Room's program.
                    public void close() {
                    }
                });
            }

            @Override
            public int getArgCount() {
                return query.argCount;
            }
        };
        return DBUtil.query(db, support, maybeCopy, signal);
    }
}
