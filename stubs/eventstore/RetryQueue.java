// Stands in for datatransport's SQLiteEventStore under a made-up name: config is its
// EventStoreConfig, getContextId looks up a transport context's row id, withCursor is
// tryWithCursor (applies the function to the cursor, then closes it); Step, Transformer and
// TransactionFunction are its Function (one interface under three names); Metadata is one
// metadata row of an event.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;

import transport.OperationResult;

public class RetryQueue {
    public final Config config;

    public RetryQueue(Config config) {
        this.config = config;
    }

    public Long getContextId(SQLiteDatabase db, OperationResult transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(transportContext.backendName);
        selectionArgs.add(String.valueOf(((Enum<?>) transportContext.priority).ordinal()));
        if (transportContext.extras != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(transportContext.extras, Base64.DEFAULT));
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
    public static Object withCursor(Cursor cursor, Step function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Step {
        Object apply(Object input);
    }

    public interface Transformer extends Step {
    }

    public interface TransactionFunction extends Step {
    }

    /** The store's limits; loadBatchSize is how many events one load reads. */
    public static final class Config {
        public final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int loadBatchSize() {
            return loadBatchSize;
        }
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
