package app.data.dao;

import model.Interval;
import model.MachineList;

import p8.a_2;
import p8.k_2;

/**
 * reads are keyed by id, while the inserts and the delete take an Interval.
 */
public interface ReportDao {

    k_2<MachineList> observeReport(long id);

    MachineList getReport(long id);

    a_2 insertAsync(Interval date);

    a_2 deleteAsync(Interval date);

    void insert(Interval date);

}
