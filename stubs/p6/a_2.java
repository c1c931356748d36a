// Stands in for the Crashlytics analytics deferred proxy under its obfuscated name: b is the
// analytics event receiver, c the breadcrumb source (disabled until analytics is connected), d the
// breadcrumb handlers registered so far. Callers lock the instance while they swap these.
package p6;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public r6.c_2 b;
    public s6.b_2 c = new s6.c_2();
    public final List<s6.a_2> d = new ArrayList<>();
}
