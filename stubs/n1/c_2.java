// Stands in for androidx.sqlite's SupportSQLiteOpenHelper under its obfuscated name: wraps the real
// helper; m0() is getWritableDatabase.
package n1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper helper;

    public c_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public b_2 m0() {
        return new b_2(helper.getWritableDatabase());
    }
}
