// Stands in for Kotlin's MatchResult under its obfuscated name: the matched text and the next
// match after it.
package da;

import kotlin.text.MatchResult;

public final class b_2 {
    private final MatchResult result;

    b_2(MatchResult result) {
        this.result = result;
    }

    public String getValue() {
        return result.getValue();
    }

    public b_2 next() {
        MatchResult next = result.next();
        return next == null ? null : new b_2(next);
    }
}
