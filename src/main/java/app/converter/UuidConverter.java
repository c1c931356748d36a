package app.converter;

/**
 * The UUID type converter under the name the construction DAO holds; the conversions are
 * converter.UuidConverter's.
 */
public class UuidConverter extends converter.UuidConverter {
}
