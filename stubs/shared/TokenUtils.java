// Stand-in for Firebase Auth's JWT helper: the token lifetime in seconds (exp - iat of its payload).
package shared;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class TokenUtils {
    public static long parseExpiration(String token) {
        try {
            String payload = token.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8));
            return claims.getLong("exp") - claims.getLong("iat");
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to parse token", e);
        }
    }
}
