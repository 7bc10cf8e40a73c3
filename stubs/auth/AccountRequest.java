// Stand-in for Firebase Auth's account request: its payload is sent as a string.
package auth;

public class AccountRequest extends AuthRequest<String> {
    public AccountRequest(String payload) {
        super(payload);
    }
}
