// Stand-in for Firebase Auth's multi-factor request: its payload is sent as a string.
package auth;

public class MultiFactorRequest extends AuthRequest<String> {
    public MultiFactorRequest(String payload) {
        super(payload);
    }
}
