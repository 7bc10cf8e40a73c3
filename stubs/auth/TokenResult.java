// Stand-in for Firebase Auth's token exchange result: accessToken (refresh) and expiryToken (the JWT ID token).
package auth;

public class TokenResult {
    public final String accessToken;
    public final String expiryToken;

    public TokenResult(String accessToken, String expiryToken) {
        this.accessToken = accessToken;
        this.expiryToken = expiryToken;
    }
}
