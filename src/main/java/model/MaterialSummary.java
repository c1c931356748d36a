/*
 * Pairs a count with a list of materials, starting at zero and an empty list.
 */
package model;

import java.util.Collections;

public class MaterialSummary {
  public long count = 0L;
  public JobDetails.MaterialList materials = new JobDetails.MaterialList(Collections.emptyList());
}
