// Stands in for the transport runtime's SQLite event store under its obfuscated name, reduced to
// what the callers use: d adds dropped events to the per-source, per-reason count; x clears those
// counts and notes the metrics upload time from clock p; G is getDb, L getTransportContextId (the
// row id of a transport context, or null), X tryWithCursor; t is the payload encoding; b_2 is the
// function type the store runs on its database, d_2 its producer type, c_2 an event's metadata
// pair.
package d3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

import transport.OperationResult;

public class s_2 {
    public static final t2.b_2 t = new t2.b_2("proto");

    public final SQLiteDatabase db;
    public final a_2 p;

    public interface a_2 {
        long a();
    }

    public interface b_2<T, U> {
        U apply(T value);
    }

    // The store's producer type; no caller here asks one for its value.
    public interface d_2<T> {
    }

    // One metadata pair of a stored event; the third constructor argument is an unused marker.
    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String key, String value, Object marker) {
            a = key;
            b = value;
        }
    }

    public s_2(SQLiteDatabase db, a_2 clock) {
        this.db = db;
        this.p = clock;
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
    }

    public synchronized void d(long count, a3.c_2.a_2 reason, String logSource) {
        String[] key = {logSource, Integer.toString(reason.ordinal())};
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            if (cursor.moveToFirst()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                        + " WHERE log_source = ? AND reason = ?", key);
                return;
            }
        }
        db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                new Object[]{logSource, reason.ordinal(), count});
    }

    public synchronized void x() {
        db.beginTransaction();
        try {
            db.execSQL("DELETE FROM log_event_dropped");
            db.execSQL("DELETE FROM global_log_event_state");
            db.execSQL("INSERT INTO global_log_event_state (last_metrics_upload_ms) VALUES (" + p.a() + ")");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public SQLiteDatabase G() {
        return db;
    }

    public Long L(SQLiteDatabase db, w2.q_2 transportContext) {
        OperationResult context = (OperationResult) transportContext;
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(context.backendName);
        selectionArgs.add(String.valueOf(((Enum<?>) context.priority).ordinal()));
        if (context.extras != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(context.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                selectionArgs.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static <T> T X(Cursor cursor, b_2<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
