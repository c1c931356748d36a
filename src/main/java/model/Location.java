/*
 * Weather-like readings as plain doubles; EMPTY is one shared instance with all three values at
 * 0.0.
 */
package model;

public class Location {
  public double temperature;
  public double humidity;
  public double cloudiness;

  public static final Location EMPTY = new Location();
}
