// Stands in for the JWT decoding library's JWT (com.auth0.android.jwt.JWT): splits the token and
// decodes its payload, base64url JSON, into claims.
package jwt;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Jwt {
    public final JwtPayload payload;

    public Jwt(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException(String.format("The token was expected to have 3 parts, but got %s.", parts.length));
        }
        payload = new JwtPayload(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
    }
}
