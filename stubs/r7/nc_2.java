// Stand-in for Firebase Auth's e-mail link sign-in request: the credential and the ID token.
package r7;

import com.google.firebase.auth.EmailAuthCredential;

public class nc_2 {
    public final EmailAuthCredential t;
    public final String u;

    public nc_2(EmailAuthCredential t, String u) {
        this.t = t;
        this.u = u;
    }
}
