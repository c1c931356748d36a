// Stands in for androidx.sqlite's SupportSQLiteDatabase under its obfuscated name: wraps the real
// database; m() is execSQL, u() is compileStatement.
package n1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase database;

    public b_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void m(String sql) {
        database.execSQL(sql);
    }

    public f_2 u(String sql) {
        return new f_2(database.compileStatement(sql));
    }
}
