/*
 * Mutable holder for one double value together with its start time and end time as longs.
 */
package model;

public class Sample {
  public long   startTime;
  public long endTime;
  public double    value;
}
