// Stands in for Kotlin's Regex under its obfuscated name: built from a pattern, find(input, start)
// gives the first match at or after start, or null.
package da;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class f_2 {
    private final Regex regex;

    public f_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public b_2 find(CharSequence input, int startIndex) {
        MatchResult result = regex.find(input, startIndex);
        return result == null ? null : new b_2(result);
    }
}
