// Stands in for AppAuth's AuthorizationException under its obfuscated name (the real class is
// final): it carries the real exception, and two are equal when their type and code are, as in
// the library. b_2 holds the GeneralErrors the callers compare with: b NETWORK_ERROR,
// c SERVER_ERROR.
package net.openid.appauth;

public class c_2 extends Exception {
    public final AuthorizationException exception;

    public c_2(AuthorizationException exception) {
        super(exception.toString(), exception);
        this.exception = exception;
    }

    public static final class b_2 {
        public static final c_2 b = new c_2(AuthorizationException.GeneralErrors.NETWORK_ERROR);
        public static final c_2 c = new c_2(AuthorizationException.GeneralErrors.SERVER_ERROR);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && exception.equals(((c_2) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }
}
