/*
 * Mutable holder for a start and an end as longs, with no check on their order.
 */
package model;

public class Interval {
  public long start;
  public long end;
}
