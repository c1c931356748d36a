// Stands in for AndroidX arch core's Function under a made-up name.
package arch;

import androidx.arch.core.util.Function;

public interface Mapper<I, O> extends Function<I, O> {
}
