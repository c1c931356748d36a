// Stands in for the next-value lambda of Kotlin's Regex.findAll under its obfuscated name
// (MatchResult::next); w is its single instance.
package da;

import kotlin.jvm.functions.Function1;

public final class e implements Function1<b_2, b_2> {
    public static final e w = new e();

    private e() {
    }

    @Override
    public b_2 invoke(b_2 match) {
        return match.next();
    }
}
