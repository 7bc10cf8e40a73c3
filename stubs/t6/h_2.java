// Stand-in for Google sign-in's silent sign-in call: finds the account saved by an earlier sign-in.
package t6;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class h_2 extends com.google.android.gms.common.api.internal.b_2<s6.b_2> {
    private final Context context;

    public h_2(com.google.android.gms.common.api.c_2 client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
    }

    @Override
    public void k() {
        m_2 saved = m_2.a(context);
        GoogleSignInAccount account;
        synchronized (saved) {
            account = saved.b;
        }
        // Status 4: sign-in required
        f(account != null ? new s6.b_2(account, Status.y) : new s6.b_2(null, new Status(4, null)));
    }
}
