// Stand-in for Firebase Auth's change-e-mail request: changes the signed-in user's e-mail.
package r7;

import com.google.firebase.auth.FirebaseAuth;

public class z9_2 extends yb_2 {
    private final String email;

    /**
     * The tenantId is ignored here, while Firebase Auth scopes the change to that tenant.
     */
    public z9_2(String email, String tenantId) {
        this.email = email;
    }

    @Override
    Object execute(u9_2 service) throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (auth.f == null) {
            throw new IllegalStateException("ERROR_NO_SIGNED_IN_USER");
        }
        service.updateEmail(auth.f.O(), email);
        return null;
    }
}
