// Stand-in for Firebase Auth's password request: its payload is sent as a string.
package auth;

public class PasswordRequest extends AuthRequest<String> {
    public PasswordRequest(String payload) {
        super(payload);
    }
}
