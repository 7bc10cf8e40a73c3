// Stand-in for Firebase Auth's token refresh request: the auth it signs into and the callback told the outcome.
package auth;

import signin.AuthApi;

public class SignOutRequest {
    public final AuthApi auth;
    public final StatusCallback callback;

    public SignOutRequest(AuthApi auth, StatusCallback callback) {
        this.auth = auth;
        this.callback = callback;
    }
}
