package converter;

/**
 * Room type converter for UUID columns. The DAOs hold an instance and store a UUID as its
 * toString() text and read it back with UUID.fromString.
 */
public class UuidConverter {
}
