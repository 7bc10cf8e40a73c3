// Stand-in for Firebase Auth's verification request: its payload is sent as a string.
package auth;

public class VerifyRequest extends AuthRequest<String> {
    public VerifyRequest(String payload) {
        super(payload);
    }
}
