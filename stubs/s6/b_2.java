// Stand-in for Google sign-in's result: the account (null when not signed in) and the call's status.
package s6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b_2 {
    public final GoogleSignInAccount b;
    public final Status a;

    public b_2(GoogleSignInAccount account, Status status) {
        this.b = account;
        this.a = status;
    }
}
