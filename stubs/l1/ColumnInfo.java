// Stands in for Room's CursorUtil under a made-up name: getColumnIndexOrThrow.
package l1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class ColumnInfo {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
