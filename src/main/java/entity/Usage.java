package entity;

/**
 * One row of machine_record: the amount a machine worked on a record (in the machine's unit of
 * measure). machineId and recordId together are the key.
 */
public class Usage {
    public long machineId;
    public long recordId;
    public double amount;
}
