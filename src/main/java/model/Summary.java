/*
 * Pairs a count with a list of descriptions, starting at zero and an empty list.
 */
package model;

import java.util.Collections;

public class Summary {
  public long count = 0L;
  public JobDetails.DescriptionList descriptions = new JobDetails.DescriptionList(Collections.emptyList());
}
