// Stands in for a shrinker-made helper under androidx.activity.result: four SQL statements run in
// a row, outlined from the database helpers.
package androidx.activity.result;

import android.database.sqlite.SQLiteDatabase;

public final class d_2 {
    private d_2() {
    }

    public static void e(SQLiteDatabase db, String first, String second, String third, String fourth) {
        db.execSQL(first);
        db.execSQL(second);
        db.execSQL(third);
        db.execSQL(fourth);
    }
}
