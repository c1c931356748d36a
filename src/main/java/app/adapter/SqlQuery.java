/*
 * Records a SQL string and its bind values so they can be replayed onto a real statement later.
 * The bind methods store each value with a type code at its 1-based index, and bindTo replays
 * indexes 1 through argCount in order. acquire reuses a pooled query whose capacity is at least
 * the requested count, or makes a new one. release returns the query to a shared pool keyed by
 * capacity and trims that pool.
 */
package app.adapter;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.db.sqlite.SqliteQuery;
import app.db.sqlite.SqliteStatementBinder;

public class SqlQuery implements SqliteQuery, SqliteStatementBinder {
  public volatile String sql;
  /**
   * Array slots available. When an instance is reused, argCount can be smaller than this.
   */
  public final int capacity;
  public int argCount;
  public final int[] argTypes;
  public final long[] longArgs;
  public final double[] doubleArgs;
  public final String[] stringArgs;
  public final byte[][] blobArgs;

  /**
   * Keyed by capacity, so putting a second query with the same capacity replaces the first.
   */
  public static final TreeMap<Integer, SqlQuery> POOL = new TreeMap<>();

  /**
   * Arrays get one extra slot because bind indexes start at 1; slot 0 is never used.
   */
  public SqlQuery(int argCount) {
    capacity = argCount;
    argTypes = new int[argCount + 1];
    longArgs = new long[argCount + 1];
    doubleArgs = new double[argCount + 1];
    stringArgs = new String[argCount + 1];
    blobArgs = new byte[argCount + 1][];
  }

  public static SqlQuery acquire(String sql, int argCount) {
    synchronized (POOL) {
      // Takes the smallest pooled capacity not below argCount. With capacities 2, 5 and 8 pooled,
      // a request for 4 reuses the capacity-5 query and removes it from the pool.
      Map.Entry<Integer, SqlQuery> entry = POOL.ceilingEntry(argCount);
      if (entry != null) {
        POOL.remove(entry.getKey());
        SqlQuery v = entry.getValue();
        v.sql = sql;
        v.argCount = argCount;
        return v;
      }
    }
    SqlQuery query = new SqlQuery(argCount);
    query.sql = sql;
    query.argCount = argCount;
    return query;
  }

  public void release() {
    synchronized (POOL) {
      // Once the pool holds more than 15 entries, it drops the largest capacities until 10 remain.
      // For example, 16 entries lose 6.
      POOL.put(capacity, this);
      if (POOL.size() > 15) {
        int toRemove = POOL.size() - 10;
        Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
        while (toRemove-- > 0) {
          iterator.next();
          iterator.remove();
        }
      }
    }
  }

  @Override
  public String getSql() {
    return sql;
  }

  @Override
  public void bindTo(SqliteStatementBinder statement) {
    // Replays only indexes up to argCount. A slot whose type is 0 matches no case and is skipped.
    for (int i = 1; i <= argCount; ++i) {
      switch (argTypes[i]) {
        case 1:
          statement.bindNull(i);
          break;
        case 2:
          statement.bindLong(i, longArgs[i]);
          break;
        case 3:
          statement.bindDouble(i, doubleArgs[i]);
          break;
        case 4:
          statement.bindString(i, stringArgs[i]);
          break;
        case 5:
          statement.bindBlob(i, blobArgs[i]);
          break;
      }
    }
  }

  @Override
  public void close() {

  }

  @Override
  public void bindNull(int index) {
    // Type codes used by bindTo: 1 null, 2 long, 3 double, 4 string, 5 blob.
    argTypes[index] = 1;
  }

  @Override
  public void bindLong(int index, long value) {
    argTypes[index] = 2;
    longArgs[index] = value;
  }

  @Override
  public void bindDouble(int index, double value) {
    argTypes[index] = 3;
    doubleArgs[index] = value;
  }

  @Override
  public void bindString(int index, String value) {
    argTypes[index] = 4;
    stringArgs[index] = value;
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    argTypes[index] = 5;
    blobArgs[index] = value;
  }
}
