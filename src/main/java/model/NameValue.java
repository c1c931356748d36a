/*
 * Immutable pair of a name string and a value string, neither checked for null.
 */
package model;

public class NameValue {
  public final String name;
  public final String value;

  public NameValue(String name, String value) {
    this.name = name;
    this.value = value;
  }
}
