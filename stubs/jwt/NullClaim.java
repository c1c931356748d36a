// Stands in for the JWT decoding library's BaseClaim: the claim of a name the token lacks.
package jwt;

public class NullClaim extends Claim {
    public NullClaim() {
        super(null);
    }
}
