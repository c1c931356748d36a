/*
 * Turns JSON text into the job-detail wrappers for descriptions and materials, leaving the parsing
 * to the shared deserializer. Each load method passes it the full generic list type, then wraps
 * the raw list it returns.
 */
package app.catalog;

import java.lang.reflect.Type;
import java.util.List;

import model.JobDetails;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

import app.json.JsonDeserializer;
import app.reflect.TypeCapture;

public class CatalogLoader {
    public final JsonDeserializer store;

    public CatalogLoader(JsonDeserializer store) {
        this.store = store;
    }

    public JobDetails.DescriptionList loadDescriptions(String json) {
        // The empty braces make an anonymous subclass, whose generic superclass keeps
        // List<Description> readable at runtime despite erasure.
        Type type = new TypeCapture<List<Description>>() {}.type;
        List contents = (List) store.deserialize(json, type);
        return new JobDetails.DescriptionList(contents);
    }

    public JobDetails.MaterialList loadMaterials(String json) {
        Type type = new TypeCapture<List<Material>>() {}.type;
        List contents = (List) store.deserialize(json, type);
        return new JobDetails.MaterialList(contents);
    }
}
