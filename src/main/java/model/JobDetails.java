/*
 * Mutable record of one job: its identifiers, timestamps, schedule, note, location conditions,
 * materials and descriptions. Every field starts from an empty default rather than null. The
 * nested list classes give ConvertedList a fixed element type: materials for one and descriptions
 * for the other.
 */
package model;

import converters.ConvertedList;

import java.time.LocalDateTime;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import ids.IdGenerator;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

public class JobDetails {
  public long    id          = 0L;
  /**
   * Starts as IdGenerator.EMPTY until a real id is assigned.
   */
  public UUID    uuid        = IdGenerator.EMPTY;
  /**
   * createdAt and updatedAt have no initializer, so they start at 0, unlike the other fields.
   */
  public long    createdAt;
  public long    updatedAt;
  /**
   * LocalDateTime.MIN marks a job that is not yet scheduled.
   */
  public LocalDateTime scheduledAt = LocalDateTime.MIN;
  public String  note        = "";
  /**
   * Every new JobDetails refers to the same static Location.EMPTY object until a location is
   * assigned.
   */
  public Location       location    = Location.EMPTY;
  public MaterialList   materials   = new MaterialList(Collections.emptyList());
  public DescriptionList descriptions = new DescriptionList(Collections.emptyList());

  /**
   * Only accepts a List of Material, so a list of materials cannot be mixed up with a list of
   * descriptions.
   */
  public static class MaterialList extends ConvertedList {

    public MaterialList(List<Material> list) {
        super(list);
    }
  }

  /**
   * Only accepts a List of Description and passes it unchanged to ConvertedList.
   */
  public static class DescriptionList extends ConvertedList {

    public DescriptionList(List<Description> list) {
        super(list);
    }
  }
}
