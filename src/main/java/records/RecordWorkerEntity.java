package records;

/**
 * One row of worker_record: a worker's attendance in a record, with the hours worked (0 until
 * they are entered).
 */
public class RecordWorkerEntity {
    public long workerId;
    public long recordId;
    public double hours;
}
