// Stand-in for Firebase Auth's update request: its payload is sent as a string.
package auth;

public class UpdateRequest extends AuthRequest<String> {
    public UpdateRequest(String payload) {
        super(payload);
    }
}
