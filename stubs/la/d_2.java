// Stands in for AppAuth's AuthorizationResponse under its obfuscated name, with the two fields
// its caller reads: c the request it answers and j the granted scope (null when the server
// granted the requested one).
package la;

public class d_2 {
    public final c_2 c;
    public final String j;

    public d_2(c_2 request, String scope) {
        this.c = request;
        this.j = scope;
    }
}
