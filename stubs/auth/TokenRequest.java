// Stand-in for Firebase Auth's token request: a value sent together with the user's ID token.
package auth;

public class TokenRequest extends AuthRequest<String> {
    public final IdTokenHolder idTokenHolder;

    public TokenRequest(String payload, IdTokenHolder idTokenHolder) {
        super(payload);
        this.idTokenHolder = idTokenHolder;
    }
}
