// Stand-in for Firebase Auth's link request: its payload is sent as a string.
package auth;

public class LinkRequest extends AuthRequest<String> {
    public LinkRequest(String payload) {
        super(payload);
    }
}
