/*
 * Interface extending l_2 with six callbacks, each receiving the m_2 owner.
 */
package androidx.lifecycle;

public interface e extends l_2 {
    void a(m_2 owner);

    void b(m_2 owner);

    void c(m_2 owner);

    void f(m_2 owner);

    void g(m_2 owner);

    void h(m_2 owner);
}
