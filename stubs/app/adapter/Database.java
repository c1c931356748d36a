// Stands in for Room's RoomDatabase under a second project-like name (the first is b0_2, which it
// extends): queryExecutor and transactionExecutor are Room's two executors, read after init.
package app.adapter;

import androidx.room.DatabaseConfiguration;

import java.util.concurrent.Executor;

public abstract class Database extends b0_2 {
    public Executor queryExecutor;
    public Executor transactionExecutor;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        queryExecutor = getQueryExecutor();
        transactionExecutor = getTransactionExecutor();
    }
}
