// Stand-in for Google sign-in's common calls: the sign-in intent and reading the account a sign-in returns.
package t6;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class l_2 {
    /** Action of the stand-in sign-in screen the intent asks for. */
    public static final String ACTION = "stand_in.google.SIGN_IN";
    public static final b7.a_2 a = new b7.a_2("GoogleSignInCommon");
    private static GoogleSignInOptions requested;

    /** The sign-in intent for the given options; its result carries the id token as "idToken". */
    public static Intent a(Context context, GoogleSignInOptions options) {
        requested = options;
        return new Intent(ACTION).setPackage(context.getPackageName()).putExtra("serverClientId", options.z);
    }

    /**
     * The account of a finished sign-in, from its result intent; with the requested options it becomes
     * the saved sign-in that later silent sign-ins find. Without an id token the task fails (sign-in cancelled).
     */
    public static d8.i_2<GoogleSignInAccount> b(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("idToken");
        d8.j_2<GoogleSignInAccount> source = new d8.j_2<>();
        if (idToken == null) {
            source.setException(y6.l_2.a.a(new Status(12501, "sign in cancelled")));
            return source.a;
        }
        GoogleSignInAccount account = new GoogleSignInAccount(idToken, System.currentTimeMillis() / 1000L + 3600L);
        m_2 saved = m_2.a(null);
        synchronized (saved) {
            saved.b = account;
            saved.c = requested;
        }
        source.setResult(account);
        return source.a;
    }
}
