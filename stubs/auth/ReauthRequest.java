// Stand-in for Firebase Auth's re-authentication request: its payload is sent as a string.
package auth;

public class ReauthRequest extends AuthRequest<String> {
    public ReauthRequest(String payload) {
        super(payload);
    }
}
