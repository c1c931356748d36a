// Gson's @SerializedName under its obfuscated name, as the legacy backup models use it: the JSON
// key of a field, which jsonparse.JsonDeserializer's naming strategy reads.
package u7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    String value();
}
