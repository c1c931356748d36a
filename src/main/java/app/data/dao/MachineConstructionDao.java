package app.data.dao;

/**
 * The machines of a construction (MachineConstructionCrossRef) under the name the DAO set holds;
 * its methods are ReportDao's.
 */
public interface MachineConstructionDao extends ReportDao {
}
