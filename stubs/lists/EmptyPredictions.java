// Stands in for Kotlin's EmptyList under a made-up name: INSTANCE is the shared empty, read-only
// list (here Collections.emptyList()).
package lists;

import java.util.Collections;
import java.util.List;

public final class EmptyPredictions {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyPredictions() {
    }
}
