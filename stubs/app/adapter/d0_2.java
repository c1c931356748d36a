// Stands in for Room's RoomSQLiteQuery under a project-like name: wraps the pooled query; v() is
// acquire, V() bindLong, x() release, o the SQL.
package app.adapter;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class d0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;
    public final String o;

    public d0_2(RoomSQLiteQuery query) {
        this.query = query;
        this.o = query.getSql();
    }

    public static d0_2 v(String sql, int argCount) {
        return new d0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void V(int index, long value) {
        query.bindLong(index, value);
    }

    public void x() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
