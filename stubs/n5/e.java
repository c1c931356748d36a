// Stands in for the shrinker's synthetic marker class: an extra constructor parameter type that
// keeps two constructors apart; callers pass null.
package n5;

public final class e {
}
