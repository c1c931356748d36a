// Stands in for the CCT transport's LogResponse under its obfuscated name: a is how long the
// server asks to wait before the next request, in milliseconds.
package v2;

public class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
