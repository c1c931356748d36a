/*
 * Short, mutable view of a job: id, revision, schedule, location and note, with the same empty
 * defaults as JobDetails.
 */
package model;

import java.time.LocalDateTime;

public class JobSummary {
  public long     id = 0L;
  public long revision;
  public LocalDateTime scheduledAt = LocalDateTime.MIN;
  public Location location    = Location.EMPTY;
  public String  note        = "";
}
