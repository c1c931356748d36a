/*
 * Mutable holder for a list of machine entities; the list starts as null.
 */
package model;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

public class MachineList {
  public List<MachineEntity> machines;
}
