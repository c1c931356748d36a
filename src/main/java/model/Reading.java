/*
 * Mutable holder for one value measured between a start time and an end time given as longs.
 */
package model;

public class Reading {
  public long startTime;
  public long endTime;
  public double value;
}
