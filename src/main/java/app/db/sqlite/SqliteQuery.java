package app.db.sqlite;

/**
 * getSql gives the statement text and bindTo fills its parameters.
 */
public interface SqliteQuery {

    /**
     * @return String representation of this query.
     */
    String getSql();

    /**
     * Called when it is time to bind parameters to the query.
     */
    void bindTo(SqliteStatementBinder statement);

}
