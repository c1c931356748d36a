// Stands in for the initial-value lambda of Kotlin's Regex.findAll under its obfuscated name: the
// first match of the regex in the input at or after the start index.
package da;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0<b_2> {
    private final f_2 regex;
    private final CharSequence input;
    private final int startIndex;

    public d_2(f_2 regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public b_2 invoke() {
        return regex.find(input, startIndex);
    }
}
