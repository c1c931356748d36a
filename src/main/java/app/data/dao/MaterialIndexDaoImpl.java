/*
 * Stores material index entries as name and unit pairs in the material_index table and reads them
 * back. One insert-or-replace adapter, built in the constructor, serves both the direct batch
 * insert and the deferred upsert, so a conflicting row is overwritten in both. A NameValue's value
 * field is written to and read from the unit column, and SQL NULL maps to a Java null in both
 * directions. observeAll wraps the read in a Callable passed to k1.f_2.b; the statement is bound
 * once, and its x() is left to finalize.
 */
package app.data.dao;

import android.database.Cursor;

import model.NameValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MaterialIndexDaoImpl implements MaterialIndexDao {
  public final app.adapter.b0_2 database;

  public final app.adapter.m_2 insertOrReplaceAdapter;

  public MaterialIndexDaoImpl(app.adapter.b0_2 database) {
    this.database = database;
    this.insertOrReplaceAdapter = new app.adapter.m_2(database) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `material_index` (`name`,`unit`) VALUES (?,?)";
      }

      @Override
      public void e(n1.f_2 stmt, Object value) {
        final NameValue entity = (NameValue) value;
        // Either field may be null. A null takes the y() branch, so n() is only ever handed a
        // non-null string.
        if (entity.name == null) {
          stmt.y(1);
        } else {
          stmt.n(1, entity.name);
        }
        if (entity.value == null) {
          stmt.y(2);
        } else {
          stmt.n(2, entity.value);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<NameValue> materialIndices) {
    database.b();
    database.a();
    database.j();
    try {
      insertOrReplaceAdapter.g(materialIndices);
      database.o();
    } finally {
      database.k();
    }
  }

  @Override
  public p8.a_2 upsertAsync(final List<NameValue> materialIndices) {
    return new x8.g_2(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.a();
        database.j();
        try {
          insertOrReplaceAdapter.g(materialIndices);
          database.o();
          return null;
        } finally {
          database.k();
        }
      }
    });
  }

  @Override
  public p8.p<List<NameValue>> observeAll() {
    final String _sql = "select * from material_index";
    final app.adapter.d0_2 _statement = app.adapter.d0_2.v(_sql, 0);
    return k1.f_2.b(new Callable<List<NameValue>>() {
      @Override
      public List<NameValue> call() throws Exception {
        final Cursor _cursor = l1.c_2.b(database, _statement, false, null);
        try {
          // select * leaves the column order to the table, so name and unit are located by column
          // name before the loop.
          final int _cursorIndexOfName = l1.b_2.b(_cursor, "name");
          final int _cursorIndexOfUnit = l1.b_2.b(_cursor, "unit");
          final List<NameValue> _result = new ArrayList<NameValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NameValue _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfUnit);
            }
            _item = new NameValue(_tmpName,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }
}
