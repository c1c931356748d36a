package app.navigation2;

/**
 * The record a details screen shows: its construction and its id.
 */
public final class RecordDetailsArgs {
    public final long constructionId;
    public final long recordId;

    public RecordDetailsArgs(long constructionId, long recordId) {
        this.constructionId = constructionId;
        this.recordId = recordId;
    }
}
