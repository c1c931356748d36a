/*
 * Mutable holder for a list of worker entities; the list starts as null.
 */
package model;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public class WorkerList {
  public List<WorkerEntity> workers;
}
