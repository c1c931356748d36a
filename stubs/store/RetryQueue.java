// Stands in for the transport runtime's SQLite event store helpers under a made-up name: Step is
// its Function type (d3.s_2.b_2), withCursor its tryWithCursor (runs the function on the cursor,
// then closes the cursor).
package store;

import android.database.Cursor;

public final class RetryQueue {
    private RetryQueue() {
    }

    public interface Step<T, U> extends d3.s_2.b_2<T, U> {
    }

    public static <T> T withCursor(Cursor cursor, d3.s_2.b_2<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
