package app.relations;

/**
 * Links one machine to one construction. The pair is the whole key: inserting it assigns the
 * machine, deleting it unassigns it.
 */
public class ConstructionMachineCrossRef {
    public long machineId;
    public long constructionId;
}
