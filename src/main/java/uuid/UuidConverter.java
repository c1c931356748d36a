package uuid;

/**
 * The UUID type converter under the name the record DAO holds; the conversions are
 * converter.UuidConverter's.
 */
public class UuidConverter extends converter.UuidConverter {
}
