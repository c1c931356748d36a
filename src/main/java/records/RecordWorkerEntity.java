package records;

/**
 * Assigns a worker to the construction of the record being edited (recordId holds that
 * construction's id), so the worker joins the record's attendance list; MachineDao2 stores it as
 * a WorkerConstructionCrossRef row.
 */
public class RecordWorkerEntity {
    public long workerId;
    public long recordId;
}
