// Stand-in for Google sign-in's result converter: gives the account a sign-in result holds.
package s6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class g_2 {
    public GoogleSignInAccount a(b_2 result) {
        return result.b;
    }
}
