/*
 * Mutable holder for a start and an end in milliseconds, with no check on their order.
 */
package model;

public class TimeSpan {
  public long startMillis;
  public long endMillis;
}
