/*
 * Single-method callback that receives a source owner, an h_2.b_2 event, a boolean flag and an f.p
 * object.
 */
package androidx.lifecycle;

public interface f_2 {
    void a(m_2 source, h_2.b_2 event, boolean useSelf, f.p activity);
}
