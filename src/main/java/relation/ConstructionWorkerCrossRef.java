package relation;

/**
 * Links one worker to one construction. The pair is the whole key: inserting it assigns the
 * worker, deleting it unassigns it.
 */
public class ConstructionWorkerCrossRef {
    public long workerId;
    public long constructionId;
}
