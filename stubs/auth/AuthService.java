// Stand-in for Firebase Auth's connected service: gives the backend client requests are sent through.
package auth;

public class AuthService {
    private final AuthClient client;

    public AuthService(AuthClient client) {
        this.client = client;
    }

    public AuthClient getClient() {
        return client;
    }
}
