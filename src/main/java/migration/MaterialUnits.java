package migration;

import java.util.Map;
import java.util.function.Function;

import model.NameValue;

/**
 * TO_UNIT turns a material name with its unit into a row of the material index (name, unit).
 */
public enum MaterialUnits implements Function<Map.Entry<String, String>, NameValue> {
    TO_UNIT;

    @Override
    public NameValue apply(Map.Entry<String, String> entry) {
        return new NameValue(entry.getKey(), entry.getValue());
    }
}
