// Stands in for the Crashlytics analytics connector listener under its obfuscated name: a is the
// event receiver and b the breadcrumb receiver it forwards analytics events to.
package p6;

public class b_2 {
    public r6.c_2 a;
    public s6.b_2 b;
}
