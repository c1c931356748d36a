// Stands in for AppAuth's AdditionalParamsProcessor (package-private in the library) under another
// name, with the same behaviour: setOf is builtInParams, checkAdditionalParams rejects null keys or
// values and parameters the request has a builder method for, and returns an unmodifiable copy.
package app.auth.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.openid.appauth.Preconditions;

public final class ParameterUtils {

    private ParameterUtils() {
    }

    public static Set<String> setOf(String... params) {
        if (params == null || params.length == 0) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(params)));
    }

    public static Map<String, String> checkAdditionalParams(Map<String, String> params, Set<String> builtInParams) {
        if (params == null) {
            return Collections.emptyMap();
        }
        Map<String, String> additionalParams = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Preconditions.checkNotNull(key, "additional parameter keys cannot be null");
            Preconditions.checkNotNull(value, "additional parameter values cannot be null");
            Preconditions.checkArgument(!builtInParams.contains(key),
                    "Parameter %s is directly supported via the authorization request builder, "
                            + "use the builder method instead", key);
            additionalParams.put(key, value);
        }
        return Collections.unmodifiableMap(additionalParams);
    }
}
