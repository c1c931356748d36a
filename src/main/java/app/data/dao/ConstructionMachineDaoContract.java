package app.data.dao;

/**
 * The contract ConstructionMachineDao implements: the machine-construction links, as
 * MachineConstructionDao (and so ReportDao) declares them.
 */
public interface ConstructionMachineDaoContract extends MachineConstructionDao {
}
