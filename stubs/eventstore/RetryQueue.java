// Stands in for datatransport's SQLiteEventStore under a made-up name; d3.s_2 is the same store
// under its obfuscated name, which it extends: config is its EventStoreConfig, getContextId is
// getTransportContextId (d3.s_2.L), withCursor is tryWithCursor (d3.s_2.X); Step, Transformer and
// TransactionFunction are its Function (d3.s_2.b_2, one interface under four names); an event's
// metadata rows are d3.s_2.c_2.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import transport.OperationResult;

public class RetryQueue extends d3.s_2 {
    public final Config config;

    public RetryQueue(SQLiteDatabase db, a_2 clock, Config config) {
        super(db, clock);
        this.config = config;
    }

    public Long getContextId(SQLiteDatabase db, OperationResult transportContext) {
        return L(db, transportContext);
    }

    public static Object withCursor(Cursor cursor, b_2 function) {
        return X(cursor, function);
    }

    public interface Step extends b_2<Object, Object> {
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
}
