package converter;

/**
 * The type converters the database names for the machine record DAO; the conversions are
 * DateConverter's.
 */
public class Converters extends DateConverter {
}
