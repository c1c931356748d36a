// Stands in for the CCT transport's BatchedLogRequest under its obfuscated name: the body of one
// upload request, the events it carries (a).
package v2;

import java.util.List;

public class o_2 {
    public final List<Object> a;

    public o_2(List<Object> events) {
        this.a = events;
    }
}
