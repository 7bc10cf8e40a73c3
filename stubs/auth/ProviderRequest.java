// Stand-in for Firebase Auth's provider request: its payload is sent as a string.
package auth;

public class ProviderRequest extends AuthRequest<String> {
    public ProviderRequest(String payload) {
        super(payload);
    }
}
