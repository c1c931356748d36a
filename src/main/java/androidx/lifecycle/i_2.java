/*
 * Abstract class with no members of its own that implements ea.x_2 and leaves that interface's
 * methods to subclasses.
 */
package androidx.lifecycle;

public abstract class i_2 implements ea.x_2 {
}
