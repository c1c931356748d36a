package app.data.dao;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

/**
 * Read, observe and write access to the rows of the machine table.
 */
public interface MachineDao {

    List<MachineEntity> getAll();

    p8.k_2<List<MachineEntity>> observeAll();

    p8.a_2 update(MachineEntity machine);

    p8.p<Long> insertAsync(MachineEntity machine);

    p8.a_2 delete(long machineId);

    long insert(MachineEntity machine);
}
