package model;

public class Location {
  public double latitude;
  public double longitude;
  public double altitude;

  /**
   * One shared mutable instance; changing its fields changes every default that uses it.
   */
  public static final Location EMPTY = new Location();
}
