// Stands in for Okio's top-level functions (okio.Okio) under the name the second XLSX environment
// uses; it is converters.ConstructionStateConverter, so one class serves both names.
package converter;

public class ConstructionStateConverter extends converters.ConstructionStateConverter {
}
