/*
 * Gives access to the SqliteOpenHelper that an implementing wrapper forwards calls to.
 */
package app.adapter;

import app.db.sqlite.SqliteOpenHelper;

public interface OpenHelperHolder {
    SqliteOpenHelper getDelegate();
}
