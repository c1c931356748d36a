/*
 * Lets observers watch a value computed from the database and recompute it when its tables change.
 * When h is called, the instance joins observedTables.activeLiveData and runs refreshTask on the
 * transaction or query executor. refreshTask hands the table observer to database.tracker once and
 * then recomputes the value. When the tracker reports a change, the observer runs invalidateTask,
 * which sets computePending and queues another refresh. The three atomic flags make invalidations
 * that arrive close together lead to as few computations as possible, while none of them is lost.
 */
package app.adapter;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class QueryLiveData<T> extends LiveData<T> {
  /**
   * Starts true so the first refresh computes a value without waiting for an invalidation.
   */
  public final AtomicBoolean computePending = new AtomicBoolean(true);
  /**
   * Makes sure only one thread runs computeFunction at a time.
   */
  public final AtomicBoolean computing = new AtomicBoolean(false);
  /**
   * Makes sure the observer is handed to the tracker only on the first refresh.
   */
  public final AtomicBoolean invalidationPending = new AtomicBoolean(false);

  public final AppDatabase database;
  public final boolean inTransaction;
  public final Callable<T> computeFunction;
  public final ObservedTables observedTables;
  public final o_2.c_2 observer;

  public final Runnable refreshTask = new Runnable() {
    @Override
    public void run() {
      // Only the first refresh to flip this flag registers the observer; later refreshes skip it.
      if (invalidationPending.compareAndSet(false, true)) {
        o_2 tracker = database.tracker;
        tracker.a(new o_2.e(tracker, observer));
      }
      boolean changed;

      do {
        changed = false;
        // If another thread is already computing, this refresh does nothing. That thread's loops
        // pick up the pending flag instead.
        if (computing.compareAndSet(false, true)) {
          try {
            T value = null;

            // Keeps recomputing while invalidations keep arriving. Only the last value is kept.
            while (computePending.compareAndSet(true, false)) {
              changed = true;
              try {
                value = computeFunction.call();
              } catch (Exception e) {
                // A failing computeFunction is rethrown unchecked. The finally block still clears
                // computing, so later refreshes are not blocked.
                throw new RuntimeException(
                    "Exception while computing database live data.", e);
              }
            }
            // The value goes to j only when at least one computation ran. A refresh that found
            // nothing pending posts nothing.
            if (changed) {
              j(value);
            }
          } finally {
            computing.set(false);
          }
        }
      } while (changed && computePending.get());
    }
  };

  public final Runnable invalidateTask = new Runnable() {
    @Override
    public void run() {
      // The value of e() is read first, but a refresh is queued only when computePending was clear
      // and e() returned true. Otherwise the flag stays set, and the next refresh recomputes.
      final boolean isActive = e();

      if (computePending.compareAndSet(false, true)) {
        if (isActive) {
          // The same executor choice as in h, so every refresh for this instance runs on one
          // executor.
          Executor executor = inTransaction
              ? database.transactionExecutor : database.queryExecutor;
          executor.execute(refreshTask);
        }
      }
    }
  };

  @SuppressLint("RestrictedApi")
  public QueryLiveData(AppDatabase database, ObservedTables observedTables,
      boolean inTransaction, Callable<T> computeFunction, String[] tableNames) {
    this.database = database;
    this.inTransaction = inTransaction;
    this.computeFunction = computeFunction;
    this.observedTables = observedTables;
    // The observer covers the tableNames passed in. On a change it runs invalidateTask at once
    // when executor.f() is true; otherwise it hands the task to executor.k.
    observer = new o_2.c_2(tableNames) {
      @Override
      public void a(Set<String> tables) {
        l.a_2 executor = l.a_2.o();
        Runnable invalidateTask = QueryLiveData.this.invalidateTask;
        if (executor.f()) {
          invalidateTask.run();
        } else {
          executor.k(invalidateTask);
        }
      }
    };
  }

  /**
   * Adds this instance to the shared activeLiveData set and starts a refresh. The first refresh
   * also registers the table observer.
   */
  @Override
  public void h() {
    ((Set) observedTables.activeLiveData).add(this);
    Executor executor = inTransaction
        ? database.transactionExecutor : database.queryExecutor;
      executor.execute(refreshTask);
  }

  /**
   * Only removes this instance from activeLiveData; the observer given to the tracker is left as
   * it is.
   */
  @Override public void i() {
    ((Set) observedTables.activeLiveData).remove(this);
  }
}
