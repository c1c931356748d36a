// Stands in for AndroidX core's ContextCompat under a second name; same members as c0.a_2.
package c0;

public class ContextCompat extends a_2 {
}
