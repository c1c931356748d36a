// Stands in for Gson under the name the legacy backup importer uses; the mapping is
// t7.JsonDeserializer's.
package jsonparse;

public class JsonDeserializer extends t7.JsonDeserializer {
}
