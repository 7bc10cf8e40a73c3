// Stand-in for Firebase Auth's profile request: its payload is sent as a string.
package auth;

public class ProfileRequest extends AuthRequest<String> {
    public ProfileRequest(String payload) {
        super(payload);
    }
}
