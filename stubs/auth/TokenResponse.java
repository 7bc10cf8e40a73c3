// Stand-in for Firebase Auth's sign-in token response: accessToken (refresh) and expiryToken (the JWT ID token).
package auth;

public class TokenResponse {
    public final String accessToken;
    public final String expiryToken;

    public TokenResponse(String accessToken, String expiryToken) {
        this.accessToken = accessToken;
        this.expiryToken = expiryToken;
    }
}
