// Stands in for Room's CursorUtil under its obfuscated name: b() is getColumnIndexOrThrow.
package l1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
