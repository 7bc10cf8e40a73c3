// Stand-in for Firebase Auth's sign-in callback: makes the signed-in user the auth's current user.
package ba;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class b0_2 {
    private final FirebaseAuth auth;

    public b0_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(FirebaseUser user) {
        auth.f = user;
    }
}
