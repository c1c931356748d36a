package model;

/**
 * A machine's work on one record, joined with the machine's name and unit of measure.
 */
public class MachineRecord {
    public final long machineId;
    public final String name;
    public final double amount;
    public final String unitOfMeasure;

    public MachineRecord(long machineId, String name, double amount, String unitOfMeasure) {
        this.machineId = machineId;
        this.name = name;
        this.amount = amount;
        this.unitOfMeasure = unitOfMeasure;
    }
}
