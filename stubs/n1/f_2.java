// Stands in for androidx.sqlite's SupportSQLiteStatement under its obfuscated name: wraps the real
// statement; V/A/n/y are bindLong/bindDouble/bindString/bindNull, t() is executeUpdateDelete.
package n1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void V(int index, long value) {
        statement.bindLong(index, value);
    }

    public void A(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void y(int index) {
        statement.bindNull(index);
    }

    public void n(int index, String value) {
        statement.bindString(index, value);
    }

    public int t() {
        return statement.executeUpdateDelete();
    }
}
